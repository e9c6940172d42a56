package net.torrinex.jtunes.playlist;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the basic model for the play list information.
 */
public class PlayList
{
    /** The original file name of the play list. */
    protected String originalFileName;

    /** The entries found in the play list. */
    protected List playListEntries = new ArrayList();

    /**
     * default constructor.
     */
    public PlayList()
    {
    }

    /**
     * Set the original play list file name.
     *
     * @param aOriginalFileName The original file name.
     */
    public void setOriginalFileName(final String aOriginalFileName)
    {
        // The file is stored by name only, not by path. Export writes the playlist under this name
        // in the destination directory.
        this.originalFileName = aOriginalFileName;
    }

    /**
     * Get the original play list file name.
     *
     * @return The original file name of the play list.
     */
    public String getOriginalFileName()
    {
        return originalFileName;
    }

    /**
     * Add a play list entry to the play list.
     *
     * @param aPlayListEntry The entry (song) to add to the play list.
     */
    public void addPlayListEntry(final PlayListEntry aPlayListEntry)
    {
        // Entries keep insertion order. That is the line order of the file on load and the order
        // written on export.
        this.playListEntries.add(aPlayListEntry);
    }

    /**
     * Get the number of entries in the play list.
     *
     * @return The number of elements in the play list.
     */
    public int size()
    {
        return this.playListEntries.size();
    }


    /**
     * Get the collection of entries in the play list.
     *
     * @return The full collection of songs in the play list.
     */
    public List getPlayListEntries()
    {
        // This returns the live list, so additions through it change both this playlist and
        // size().
        return playListEntries;
    }

    /*
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer result = new StringBuffer();
        result.append(this.getClass().getName());
        result.append(" [");
        result.append("playListEntriess=");
        result.append(playListEntries);
        result.append("]");
        return result.toString();
    }
}
