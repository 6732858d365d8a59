// Stand-in for util.io.buffer.BufferAllocator, a helper of the map engine that no library
// provides: it keeps the buffer size the HTTP loader asks for.
package util.io.buffer;

public class BufferAllocator {
    private static int bufferSize = 0;

    public static void setBufferSize(int size) {
        bufferSize = size;
    }
}
