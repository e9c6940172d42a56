package net.torrinex.jtunes.playlist;

import java.io.File;

/**
 * This is the model object that represents an entry in the play list.
 */
public class PlayListEntry
{
    /** The play list file. */
    protected File playListFile;

    /** The play list entry file. */
    protected File playListEntryFile;

    /**
     * Default constructor.
     *
     * @param aPlayListFile  The playlist originating the song.
     * @param aNameOnDisk The name on disk for the song entry.
     */
    public PlayListEntry(File aPlayListFile, String aNameOnDisk)
    {
        // The entry is first tried as written, either absolute or relative to the working
        // directory. Only if no such file exists is it resolved against the playlist's directory.
        this.playListFile = aPlayListFile;
        this.playListEntryFile = new File(aNameOnDisk);
        if (!playListEntryFile.exists())
        {
            // Both kinds of slash become the platform separator, so "music\a.mp3" and
            // "music/a.mp3" resolve alike on any OS.
            final String noBackSlashes = aNameOnDisk.replace('\\', File.separatorChar);
            final String file = noBackSlashes.replace('/', File.separatorChar);
            this.playListEntryFile = new File(playListFile.getParent() + File.separator + file);
        }
    }

    /**
     * Get the actual file on disk.
     *
     * @return The file as it is stored on disk.
     */
    public File getPlayListEntryFile()
    {
        return playListEntryFile;
    }

    /**
     * Get the name of the file.
     *
     * @return The file name.
     */
    public String getName()
    {
        return playListEntryFile.getName();
    }

    /**
     * Get the absolute path of the entry.
     *
     * @return The absolute path as a string.
     *
     * @see File#getAbsolutePath()
     */
    public String getAbsolutePath()
    {
        return playListEntryFile.getAbsolutePath();
    }

    /**
     * Get the path of the entry relative to the playlist's directory.
     *
     * @return the relative path as a string, or the absolute path for an entry outside that
     *         directory.
     */
    public String getRelativePath()
    {
        // Strips the playlist directory prefix and keeps the leading separator. For example,
        // "/lists/a/b.mp3" with the playlist in "/lists" gives "/a/b.mp3". An entry outside that
        // directory, absolute or found relative to the working directory, keeps its absolute path.
        final String directory = playListFile.getParentFile().getAbsolutePath();
        final String path = getAbsolutePath();
        return path.startsWith(directory + File.separator)
            ? path.substring(directory.length()) : path;
    }
}
