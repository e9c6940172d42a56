package net.torrinex.jtunes.swingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Menu;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JLabel;

import net.torrinex.jtunes.event.ApplicationStartEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.PlayListCloseEvent;
import net.torrinex.jtunes.event.PlayListLoadedEvent;
import net.torrinex.jtunes.playlist.io.PlayListManager;
import net.torrinex.jtunes.swingui.playlist.PlayListPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the main window as JTunes.main joins it: the bus, a SwingJTunes on it, and its events.
 */
public class SwingJTunesTest {

    /** The folder for the play list. */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The program under test. */
    protected SwingJTunes tunes;

    /**
     * Start the program on a new bus.
     */
    @Before
    public void start() {

        JTunesApplicationEventHandler.create();
        tunes = new SwingJTunes();
        JTunesApplicationEventHandler.getInstance().addJTunesApplicationEventListener(tunes);
        JTunesApplicationEventHandler.getInstance().fireEvent(new ApplicationStartEvent());

    } // End method start()

    /**
     * Close the window without quitting.
     */
    @After
    public void dispose() {

        tunes.applicationFrame.dispose();

    } // End method dispose()

    /**
     * The start shows the logo, with only Open enabled in the File menu.
     */
    @Test
    public void startShowsTheLogo() {

        assertTrue(tunes.applicationFrame.isVisible());
        assertSame(tunes.logoPanel, tunes.applicationFrame.getContentPane().getComponent(0));
        assertMenu(true, false);

    } // End method startShowsTheLogo()

    /**
     * A loaded play list is listed in the window, a song outside its folder by its absolute path,
     * and enables Export and Close.
     */
    @Test
    public void loadedPlayListIsListed() throws Exception {

        loadPlayList();

        Container panel = (Container) tunes.applicationFrame.getContentPane().getComponent(0);
        assertTrue(panel instanceof PlayListPanel);
        Container entries = (Container) panel.getComponent(0);
        assertEquals(4, entries.getComponentCount());
        String[] paths = {"/music/a.mp3", "/music/sub/b.mp3", "/missing.mp3",
            new File(folder.getRoot(), "far.mp3").getAbsolutePath()};
        for (int i = 0; i < paths.length; i++) {

            assertEquals(paths[i], ((JLabel) entries.getComponent(i)).getText());

        }
        assertMenu(true, true);

    } // End method loadedPlayListIsListed()

    /**
     * Closing the play list brings the logo back and disables Export and Close.
     */
    @Test
    public void closeBringsTheLogoBack() throws Exception {

        loadPlayList();

        JTunesApplicationEventHandler.getInstance().fireEvent(new PlayListCloseEvent());

        assertNull(tunes.playList);
        assertSame(tunes.logoPanel, tunes.applicationFrame.getContentPane().getComponent(0));
        assertMenu(true, false);

    } // End method closeBringsTheLogoBack()

    /**
     * Load a play list written here, as File > Open Playlist does, and fire its event.
     */
    protected void loadPlayList() throws Exception {

        File far = folder.newFile("far.mp3");
        File m3u = new File(folder.newFolder("lists"), "mix.m3u");
        Files.write(m3u.toPath(), Arrays.asList("#EXTM3U", "", "music/a.mp3",
            "music\\sub\\b.mp3", "missing.mp3", far.getAbsolutePath()));
        tunes.playList = new PlayListManager().load(m3u);
        JTunesApplicationEventHandler.getInstance().fireEvent(
            new PlayListLoadedEvent(tunes.playList));

    } // End method loadPlayList()

    /**
     * Check the File menu's Open, Export and Close items.
     *
     * @param  open  Whether Open is enabled.
     * @param  playListItems  Whether Export and Close are enabled.
     */
    protected void assertMenu(boolean open, boolean playListItems) {

        Menu fileMenu = tunes.applicationFrame.getMenuBar().getMenu(0);
        assertEquals(open, fileMenu.getItem(0).isEnabled());
        assertEquals(playListItems, fileMenu.getItem(1).isEnabled());
        assertEquals(playListItems, fileMenu.getItem(2).isEnabled());

    } // End method assertMenu()

} // End class SwingJTunesTest
