package net.torrinex.jtunes.playlist.io;

import java.awt.EventQueue;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;

import net.torrinex.jtunes.event.CopySongEvent;
import net.torrinex.jtunes.event.FinishExportEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.StartExportEvent;
import net.torrinex.jtunes.playlist.PlayList;
import net.torrinex.jtunes.playlist.PlayListEntry;

/**
 * This implelemtation manages m3u files.
 */
public class M3uPlayListManager
{
    /** The prefix for comments in the play list. */
    private static final String COMMENT_START = "#";

    /**
     * Default constructor.
     */
    public M3uPlayListManager()
    {
    }

    /**
     * Load the play list file.
     *
     * @param aFileName The file name.
     * @return The loaded play list.
     */
    public PlayList load(final File aFileName)
    {
        // Only the name is kept here, while each entry keeps the full playlist file for resolving
        // relative paths.
        PlayList result = new PlayList();
        result.setOriginalFileName(aFileName.getName());
        // FileReader decodes with the platform default charset, so non-ASCII paths are read in that
        // encoding.
        try (FileReader in = new FileReader(aFileName);
                BufferedReader buffered = new BufferedReader(in))
        {
            String line = buffered.readLine();
            while (line != null)
            {
                // Skip comment lines and blank lines
                if (!line.startsWith(COMMENT_START) && line.trim().length() != 0)
                {
                    // Each remaining line becomes an entry even if its file does not exist. Only
                    // the blank check trims, so surrounding whitespace stays in the name.
                    result.addPlayListEntry(new PlayListEntry(aFileName, line));
                }

                line = buffered.readLine();
            }
        }
        catch (FileNotFoundException e)
        {
            // Any read failure becomes an unchecked exception, and no partial playlist is
            // returned.
            throw new RuntimeException("wrapped", e);
        }
        catch (IOException e)
        {
            throw new RuntimeException("wrapped", e);
        }

        return result;
    }

    /**
     * Export the song to the destination directory.
     *
     * @param aDestination The destination directory.
     * @param aPlayList The playlist with all the song entries.
     */
    public void export(final File aDestination, final PlayList aPlayList)
    {
        // The copying runs on its own thread, started through the event queue once the
        // StartExportEvent listeners have run (a modal dialog's own event loop starts it), so they
        // see StartExportEvent before any CopySongEvent or FinishExportEvent.
        final Thread exporter = new Thread(new ExporterRunnable(aDestination, aPlayList));
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                exporter.start();
            }
        });
        JTunesApplicationEventHandler.getInstance().fireEvent(new StartExportEvent(aPlayList));
    }


    /**
     * Export the song to the destination directory.
     *
     * @param aDestination The destination directory.
     * @param aPlayList The playlist with all the song entries.
     */
    protected void exportCurrentThread(final File aDestination, final PlayList aPlayList)
    {
        try
        {
            System.out.println("Exporting to [" + aDestination + "]");
            // The playlist is written under its original name directly in the destination,
            // replacing any file of that name there.
            File fileName = new File(aDestination, aPlayList.getOriginalFileName());
            System.out.println("Creating to [" + fileName + "]");
            FileWriter writer = new FileWriter(fileName);
            BufferedWriter bufferedWriter = new BufferedWriter(writer);

            for (Iterator it = aPlayList.getPlayListEntries().iterator(); it.hasNext();)
            {
                PlayListEntry currentSong = (PlayListEntry) it.next();
                // Only the bare file name is written, matching the flat copy of each song into the
                // destination directory.
                String writeForSong = currentSong.getName();

                try
                {
                    System.out.println("Moving: " + writeForSong);
                    // A failed copy does not stop the export. The line is still written, but with
                    // a "#" prefix, so load skips it later.
                    copyFile(currentSong.getPlayListEntryFile(), aDestination);
                }
                catch (CopyException e)
                {
                    System.out.println("CopyException: " + e);
                    // Comment out the playlist entry
                    writeForSong = COMMENT_START + writeForSong;
                }

                System.out.println("Writing: " + writeForSong);
                bufferedWriter.write(writeForSong, 0, writeForSong.length());
                bufferedWriter.newLine();
            }
            bufferedWriter.flush();
            writer.close();
        }
        catch (IOException e)
        {
            // An I/O failure ends the export thread with an unchecked exception, raised after the
            // finish event has fired.
            throw new RuntimeException("wrapped", e);
        }
        finally
        {
            // Fired in every case, on the export thread, so each started export is followed by a
            // finish event.
            JTunesApplicationEventHandler.getInstance().fireEvent(new FinishExportEvent());
        }
    }

    /**
     * copy the song to the new location.
     *
     * @param aSourceFile           The source file.
     * @param aDestinationDirectory The directory to copy the file to.
     */
    protected void copyFile(File aSourceFile, File aDestinationDirectory)
            throws CopyException
    {
        // Copy the file
        File destinationFile = new File(aDestinationDirectory, aSourceFile.getName());

        System.out.println("Copying from [" + aSourceFile + "] to [" + destinationFile + "]");
        // Fired before copying begins. It names no song, so it signals only that one more copy has
        // started.
        JTunesApplicationEventHandler.getInstance().fireEvent(new CopySongEvent());

        // A song already in the destination directory stays as it is, since opening it for writing
        // would empty it before it is read.
        if (destinationFile.getAbsoluteFile().toPath().normalize().equals(
                aSourceFile.getAbsoluteFile().toPath().normalize()))
        {
            return;
        }

        try (FileInputStream fileReader = new FileInputStream(aSourceFile);
                BufferedInputStream bufferedReader = new BufferedInputStream(fileReader);
                // Songs with the same file name from different directories map to the same
                // destination file, and the later copy overwrites the earlier one.
                FileOutputStream fileWriter = new FileOutputStream(destinationFile);
                BufferedOutputStream bufferedWriter = new BufferedOutputStream(fileWriter))
        {
            // Copies in 4096-byte chunks. read returns -1 only at end of stream, which ends the
            // loop.
            byte[] buffer = new byte[4096];
            int read = bufferedReader.read(buffer, 0, buffer.length);
            while (read >= 0)
            {
                bufferedWriter.write(buffer, 0, read);
                read = bufferedReader.read(buffer, 0, buffer.length);
            }

            // The buffered writer must be flushed before the underlying stream is closed, or its
            // last partial buffer would be lost.
            bufferedWriter.flush();
        }
        catch (FileNotFoundException e)
        {
            // Failures to open, read or write all become CopyException, which the export turns
            // into a commented-out line.
            throw new CopyException("wrapped", e);
        }
        catch (IOException e)
        {
            throw new CopyException("wrapped", e);
        }
    }

    /**
     * This class is responsible for exporting the playlist.
     */
    protected class ExporterRunnable
            implements Runnable
    {
        /** The root directory to export the playlist to. */
        protected File exportDirectory;

        /** The playlist to export */
        protected PlayList playList;

        /**
         * Default constructor.
         *
         * @param aExportDirectory The directory to export the song to.
         * @param aPlayList        The play list to be exported.
         */
        public ExporterRunnable(File aExportDirectory, PlayList aPlayList)
        {
            super();
            this.exportDirectory = aExportDirectory;
            this.playList = aPlayList;
        }

        /**
         * Perform the exporting while in a separated thread.
         */
        public void run()
        {
            // The whole export runs on this worker thread, including every event it fires.
            exportCurrentThread(exportDirectory, playList);
        }
    }
}
