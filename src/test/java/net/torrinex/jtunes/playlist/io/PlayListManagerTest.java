package net.torrinex.jtunes.playlist.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.torrinex.jtunes.event.FinishExportEvent;
import net.torrinex.jtunes.event.JTunesApplicationEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.JTunesApplicationEventListener;
import net.torrinex.jtunes.event.StartExportEvent;
import net.torrinex.jtunes.playlist.PlayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the export of a play list.
 */
public class PlayListManagerTest
{
    /** The folder for the play list, its songs and the export. */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each existing song is copied under its bare name, the play list is written under its own
     * name with a missing song commented out, and the export's events reach the bus in order, the
     * copying waiting for the StartExportEvent listeners.
     */
    @Test
    public void exportCopiesSongsAndWritesThePlayList() throws Exception
    {
        File lists = folder.newFolder("lists");
        byte[] songA = song(10000, lists, "a.mp3");
        new File(lists, "sub").mkdir();
        byte[] songB = song(3000, lists, "sub/b.mp3");
        File m3u = new File(lists, "mix.m3u");
        Files.write(m3u.toPath(), Arrays.asList("#EXTM3U", "a.mp3", "sub/b.mp3", "missing.mp3"));

        final List events = Collections.synchronizedList(new ArrayList());
        final CountDownLatch finished = new CountDownLatch(1);
        JTunesApplicationEventHandler.create().addJTunesApplicationEventListener(
                new JTunesApplicationEventListener()
                {
                    public void eventPerformed(final JTunesApplicationEvent aEvent)
                    {
                        if (aEvent instanceof StartExportEvent)
                        {
                            // Hold the delivery a while, as the modal progress dialog does.
                            try
                            {
                                Thread.sleep(300);
                            }
                            catch (InterruptedException e)
                            {
                                throw new RuntimeException(e);
                            }
                        }
                        events.add(aEvent.getClass().getSimpleName());
                        if (aEvent instanceof FinishExportEvent)
                        {
                            finished.countDown();
                        }
                    }
                });

        final PlayListManager manager = new PlayListManager();
        final PlayList playList = manager.load(m3u);
        final File out = folder.newFolder("out");
        // The export menu item exports on the event dispatch thread.
        EventQueue.invokeAndWait(new Runnable()
        {
            public void run()
            {
                manager.export(out, playList);
            }
        });

        assertTrue(finished.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("StartExportEvent", "CopySongEvent", "CopySongEvent",
                "CopySongEvent", "FinishExportEvent"), events);
        assertArrayEquals(songA, Files.readAllBytes(new File(out, "a.mp3").toPath()));
        assertArrayEquals(songB, Files.readAllBytes(new File(out, "b.mp3").toPath()));
        assertEquals(Arrays.asList("a.mp3", "b.mp3", "#missing.mp3"),
                Files.readAllLines(new File(out, "mix.m3u").toPath()));
    }

    /**
     * A song keeps its bytes when its play list is exported into the play list's own directory.
     */
    @Test
    public void exportIntoThePlayListsDirectoryKeepsItsSongs() throws Exception
    {
        File lists = folder.newFolder("lists");
        byte[] songA = song(10000, lists, "a.mp3");
        File m3u = new File(lists, "mix.m3u");
        Files.write(m3u.toPath(), Arrays.asList("a.mp3"));
        JTunesApplicationEventHandler.create();

        M3uPlayListManager manager = new M3uPlayListManager();
        manager.exportCurrentThread(lists, manager.load(m3u));

        assertArrayEquals(songA, Files.readAllBytes(new File(lists, "a.mp3").toPath()));
        assertEquals(Arrays.asList("a.mp3"), Files.readAllLines(m3u.toPath()));
    }

    /**
     * Write a song of random bytes.
     *
     * @param aSize The number of bytes.
     * @param aDirectory The directory of the song.
     * @param aName The song's path in the directory.
     * @return The bytes written.
     */
    private byte[] song(final int aSize, final File aDirectory, final String aName)
            throws IOException
    {
        byte[] bytes = new byte[aSize];
        new Random(aSize).nextBytes(bytes);
        Files.write(new File(aDirectory, aName).toPath(), bytes);
        return bytes;
    }
}
