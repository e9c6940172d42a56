/*
 * Shows a modal progress bar for a playlist export, driven by application events: the constructor
 * registers the dialog with the shared event handler, each CopySongEvent advances the bar by one
 * step, and a FinishExportEvent closes the dialog and unregisters it.
 */
package net.torrinex.jtunes.swingui.playlist;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

import net.torrinex.jtunes.event.CopySongEvent;
import net.torrinex.jtunes.event.FinishExportEvent;
import net.torrinex.jtunes.event.JTunesApplicationEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.JTunesApplicationEventListener;
import net.torrinex.jtunes.playlist.PlayList;

public class ExportProgressDialog
        extends JDialog
        implements JTunesApplicationEventListener {

  protected PlayList playList;
  protected JProgressBar progressBar;

  public ExportProgressDialog(Frame parent, PlayList playList) {
    super(parent,
          "Exporting Playlist",
          true);

    this.playList = playList;

    getContentPane().setLayout(new BorderLayout());

    // The bar starts at its minimum of 1 and is full at playList.size() + 1, so with 3 songs three
    // copy events move it 1→2→3→4.
    progressBar = new JProgressBar(1, playList.size() + 1);
    getContentPane().add(progressBar);

    pack();
    JTunesApplicationEventHandler.getInstance().addJTunesApplicationEventListener(this);
  }

  public void eventPerformed(JTunesApplicationEvent event) {
    if (event instanceof FinishExportEvent) {
      dispose();
      JTunesApplicationEventHandler.getInstance().removeJTunesApplicationEventListener(this);
    } else if (event instanceof CopySongEvent) {
      progressBar.setValue(progressBar.getValue() + 1);
    }
  }

}
