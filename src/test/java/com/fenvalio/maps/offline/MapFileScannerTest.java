/*
 * Checks that the map scanner recognises map files from hand-built header bytes written into a
 * temporary folder. Each test writes files there, points a new scanner at the folder, counts what
 * scanMaps finds, and looks the map up by a short name and a numeric type. imageMap is also used
 * by OfflineDownloadTest as the payload its server sends.
 */
package com.fenvalio.maps.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvalio.maps.offline.parse.MapFileScanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MapFileScannerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** An image map file header (744 bytes, little endian) as the engine's ImgMapHeader reads it. */
    public static byte[] imageMap(String mapName) {
        // ByteBuffer.allocate zero-fills, so every byte not written below stays 0 in the 744-byte
        // array.
        ByteBuffer b = ByteBuffer.allocate(744).order(ByteOrder.LITTLE_ENDIAN);
        b.put("TDTM".getBytes(StandardCharsets.US_ASCII)).putInt(744).putInt(0);
        // The name starts at offset 12, after the 4-byte tag and two ints; "beijing_img_w.map" is
        // 17 chars, so 34 bytes in UTF-16LE, ending at offset 46, well before 268.
        b.put(mapName.getBytes(StandardCharsets.UTF_16LE));
        b.position(268);
        b.putShort((short) 4).putShort((short) 4);
        b.put("116.25".getBytes(StandardCharsets.US_ASCII));
        b.position(304);
        b.put("39.75".getBytes(StandardCharsets.US_ASCII));
        b.position(336);
        b.put("1.0".getBytes(StandardCharsets.US_ASCII));
        return b.array();
    }

    private MapFileScanner scanner() {
        MapFileScanner scanner = new MapFileScanner();
        // The folder is given with a trailing slash, as the download tests also give their base
        // path.
        scanner.setDirectory(dir.getRoot().getPath() + "/");
        return scanner;
    }

    @Test
    public void imageMapHeaderGivesBaseNameAndImageType() throws Exception {
        Files.write(new File(dir.getRoot(), "a.map").toPath(), imageMap("beijing_img_w.map"));
        // a name that does not end in _w.map is not a map
        Files.write(new File(dir.getRoot(), "b.map").toPath(), imageMap("beijing_img.map"));

        MapFileScanner scanner = scanner();
        assertEquals(1, scanner.scanMaps());
        // The lookup uses "beijing" with type 1, not the full name in the header.
        assertNotNull(scanner.findMapInfo("beijing", 1));
    }

    @Test
    public void vectorMapHeaderGivesLayerNameAndVectorType() throws Exception {
        // The six floats written at offset 72 take 24 bytes and end exactly at 96, the buffer's
        // size.
        ByteBuffer b = ByteBuffer.allocate(96).order(ByteOrder.LITTLE_ENDIAN);
        b.put("TDTVMap".getBytes(StandardCharsets.US_ASCII));
        b.position(24);
        b.put("2.3".getBytes(StandardCharsets.US_ASCII));
        b.position(40);
        b.put("shanghai".getBytes(StandardCharsets.US_ASCII));
        b.position(72);
        b.putFloat(121.4f).putFloat(31.2f).putFloat(120f).putFloat(30f).putFloat(122f).putFloat(32f);
        // The file ends in .data, not .map, yet the test expects the scan to count it.
        Files.write(new File(dir.getRoot(), "c.data").toPath(), b.array());

        MapFileScanner scanner = scanner();
        assertEquals(1, scanner.scanMaps());
        assertNotNull(scanner.findMapInfo("shanghai", 2));
    }
}
