/*
 * Lists a playlist's entries in a single column at the top of the panel, with one label per entry
 * showing its relative path.
 */
package net.torrinex.jtunes.swingui.playlist;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.torrinex.jtunes.playlist.PlayList;
import net.torrinex.jtunes.playlist.PlayListEntry;

public class PlayListPanel
        extends JPanel {

  protected PlayList playList;

  public PlayListPanel(PlayList playList) {
    super();

    this.playList = playList;

    setLayout(new BorderLayout());

    JPanel entryPanel = new JPanel();
    // One grid row per entry; adding the grid at NORTH keeps the rows at their preferred height
    // instead of stretching them to fill the panel.
    entryPanel.setLayout(new GridLayout(playList.size(), 1));

    List entries = playList.getPlayListEntries();
    for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
      PlayListEntry entry = (PlayListEntry) iterator.next();
      entryPanel.add(new JLabel(entry.getRelativePath()));

    }

    add(entryPanel, BorderLayout.NORTH);
  }

}
