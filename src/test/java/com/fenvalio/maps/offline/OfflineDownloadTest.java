/*
 * Drives map downloads against a LocalServer that answers every request with a fixed status and
 * body. The first two tests go through OfflineManager and wait until scanMaps sees the map. The
 * third uses a DownloadManager on its own and checks the events its listener receives. Each test
 * assigns server, and tearDown stops it.
 */
package com.fenvalio.maps.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvalio.LocalServer;
import com.fenvalio.maps.offline.download.DownloadManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private LocalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Downloads the map from a server that sends it whole, and waits until the scan finds it. */
    private OfflineManager download(String base, byte[] map) throws Exception {
        // The server sends the whole map with status 200. Each call sets the base path again, so
        // the instance from getInstance writes into this test's folder.
        server = new LocalServer(200, map);
        OfflineManager offline = OfflineManager.getInstance();
        offline.setBasePath(base);

        offline.addMapFile(server.url("maps/beijing_img_w.map"));
        // addMapFile is not waited on. The loop polls every 50 ms for at most 10 s and then
        // returns either way, so a timeout shows up as the assertions failing.
        long end = System.currentTimeMillis() + 10000;
        while (offline.scanMaps() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return offline;
    }

    @Test
    public void downloadedMapIsFoundByTheScan() throws Exception {
        byte[] map = MapFileScannerTest.imageMap("beijing_img_w.map");
        String base = dir.getRoot().getPath() + "/";
        OfflineManager offline = download(base, map);

        assertEquals(1, offline.scanMaps());
        // Once the download is done, no .tmp part may remain.
        assertFalse(new File(base + "beijing_img_w.tmp").exists());
        List<String> info = Files.readAllLines(new File(base + "beijing_img_w.dinf").toPath());
        // For the 744-byte image header, the .dinf file must hold the line progress=744.
        assertTrue(info.contains("progress=" + map.length));
    }

    @Test
    public void aLeftoverPartIsReplacedWhenTheServerSendsTheWholeMap() throws Exception {
        byte[] map = MapFileScannerTest.imageMap("beijing_img_w.map");
        String base = dir.getRoot().getPath() + "/";
        // A 100-byte leftover part. The final map must be 744 bytes, the whole payload, not 844
        // with the old part kept.
        Files.write(new File(base + "beijing_img_w.tmp").toPath(), new byte[100]);
        OfflineManager offline = download(base, map);

        assertEquals(1, offline.scanMaps());
        assertEquals(map.length, new File(base + "beijing_img_w.map").length());
    }

    @Test
    public void failedDownloadPausesWithTheDownloaderState() throws Exception {
        server = new LocalServer(404, "not found".getBytes());
        // The callbacks may run on another thread while this thread polls size, so the list must
        // allow adds during reads.
        List<String> events = new CopyOnWriteArrayList<>();
        DownloadManager downloads = new DownloadManager();
        downloads.setBasePath(dir.getRoot().getPath() + "/");
        downloads.setListener(new DownloadManager.Listener() {
            public void onStart(String name, int mapType, int percent) {
                events.add("start " + name);
            }

            // Updates are left out, so only start, complete and pause are recorded.
            public void onUpdate(String name, int mapType, int percent) {
            }

            public void onComplete(String name, int mapType, int result) {
                events.add("complete " + result);
            }

            public void onPause(String name, int mapType, int result) {
                events.add("pause " + result);
            }
        });

        downloads.addTask(server.url("maps/x_vec_w.map"));
        long end = System.currentTimeMillis() + 10000;
        // Waits for the two events the 404 is expected to give: one start and one pause.
        while (events.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }

        // The exact sequence is expected, so a complete event, or any further event arriving
        // before the check, fails the test.
        assertEquals(List.of("start x_vec_w.map", "pause -2"), events);
        assertFalse(new File(dir.getRoot(), "x_vec_w.map").exists());
        // The failed download leaves its .dinf record but no map file.
        assertTrue(new File(dir.getRoot(), "x_vec_w.dinf").exists());
    }
}
