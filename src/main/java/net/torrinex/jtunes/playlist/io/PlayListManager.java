package net.torrinex.jtunes.playlist.io;

import java.io.File;

import net.torrinex.jtunes.playlist.PlayList;

/**
 * This manager provides support for loading and saving playlist files.
 */
public class PlayListManager
{
    public PlayListManager()
    {
    }

    /**
     * Every playlist is read as m3u whatever its extension. A fresh M3uPlayListManager is enough
     * because it holds no state.
     */
    public PlayList load(File aFileName)
    {
        return new M3uPlayListManager().load(aFileName);
    }

    public void export(File aDestination, PlayList aPlayList)
    {
        new M3uPlayListManager().export(aDestination, aPlayList);
    }
}
