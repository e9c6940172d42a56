package net.torrinex.jtunes.event;

import net.torrinex.jtunes.playlist.PlayList;

/**
 * This event indicates that  a new playlist has been loaded.
 */
public class PlayListLoadedEvent
        extends JTunesApplicationEvent
{
    /** The playlist that was loaded. */
    protected PlayList playList;

    /**
     * Default constructor.
     *
     * @param aPlayList The playlist that was loaded.
     */
    public PlayListLoadedEvent(final PlayList aPlayList)
    {
        // The playlist is kept by reference, so later changes to it show through this event.
        this.playList = aPlayList;
    }
}
