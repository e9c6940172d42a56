/*
 * Drives an ExportProgressDialog with events fired straight onto a fresh bus, with no real export,
 * and checks that the bar moves on a CopySongEvent and that a FinishExportEvent disposes the
 * dialog and removes it from the bus.
 */
package net.torrinex.jtunes.swingui.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import net.torrinex.jtunes.event.CopySongEvent;
import net.torrinex.jtunes.event.FinishExportEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.playlist.PlayList;
import net.torrinex.jtunes.playlist.PlayListEntry;

import org.junit.Test;

public class ExportProgressDialogTest {

  /**
   * The bar advances with each copied song, and the finished export closes the dialog and takes
   * it off the bus.
   */
  @Test
  public void dialogFollowsTheExport() {
    JTunesApplicationEventHandler bus = JTunesApplicationEventHandler.create();
    PlayList playList = new PlayList();
    File m3u = new File(System.getProperty("java.io.tmpdir"), "mix.m3u");
    playList.addPlayListEntry(new PlayListEntry(m3u, "a.mp3"));
    playList.addPlayListEntry(new PlayListEntry(m3u, "b.mp3"));
    // The test never adds the dialog to the bus, so the dialog must register itself when it is
    // built for the events below to reach it.
    ExportProgressDialog dialog = new ExportProgressDialog(null, playList);

    bus.fireEvent(new CopySongEvent());
    assertEquals(2, dialog.progressBar.getValue());

    bus.fireEvent(new FinishExportEvent());
    assertFalse(dialog.isDisplayable());
    assertFalse(bus.getJTunesApplicationEventListeners().contains(dialog));
  }

}
