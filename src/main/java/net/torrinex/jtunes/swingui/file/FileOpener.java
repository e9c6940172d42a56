package net.torrinex.jtunes.swingui.file;

import java.awt.Component;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;

/**
 * The FileOpener class is responsilble for displaying a JFileChooser to
 * the user to allow them to select a playlist file to load.
 *
 */
public class FileOpener {

    /** The last open directory preference key. */
    private final static String LAST_OPEN_DIRECTORY =
        "LAST_OPEN_DIRECTORY";

    /** The parent component.  Used to determine the screen location of the
     * parent component, and thereby where to place the JFileChooser. */
    protected Component parentComponent;

    /**
     * Constructor for FileOpener.
     *
     * @param  parentComponent  The parent (or owner) component for this
     *                          window.
     */
    public FileOpener(Component parentComponent) {

        super();

        this.parentComponent = parentComponent;

    } // End constructor FileOpener()

    /**
     * Gets the playListFile attribute of the FileOpener object
     *
     * @return                The playListFile value
     */
    public File getPlayListFile() {

        // Stays null when the user cancels, which is what the caller checks for.
        File playListFile = null;

        // Create the JFileChooser and allow the user to select the file
        JFileChooser fileChooser = new JFileChooser();
        // Only single files can be picked, since a play list is one file.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setMultiSelectionEnabled(false);

        // Retrieve the last open directory as a default choice
        File lastOpenDirectory = this.getLastOpenDirectory();
        if (lastOpenDirectory != null) {

            // Opens the chooser inside the folder used last time.
            fileChooser.setCurrentDirectory(lastOpenDirectory);

        }

        // Display the file chooser.
        int returnCode = fileChooser.showOpenDialog(parentComponent);

        // Determine if the user made a selection
        if (returnCode == JFileChooser.APPROVE_OPTION) {

            playListFile = fileChooser.getSelectedFile();

        }

        // Save the last open directory if they selected a file
        if (playListFile != null) {

            // Stores the folder holding the chosen file, not the file itself, so the next dialog
            // starts in that folder.
            this.setLastOpenDirectory(playListFile.getParentFile());

        }

        return (playListFile);

    } // End method getPlayListFile()

    /**
     * Save the last open directory.  This retrieves the user
     * preferences, for this package, and sets the last open directory
     * parameter.
     *
     * @param  lastOpenDirectory  The last open directory to save.
     */
    protected void setLastOpenDirectory(File lastOpenDirectory) {

        // The preferences node follows the package of the runtime class. FileExporter shares this
        // node under another key.
        Preferences prefs =
            Preferences.userNodeForPackage(this.getClass());

        prefs.put(
            LAST_OPEN_DIRECTORY,
            lastOpenDirectory.getAbsolutePath());

    } // End method setLastOpenDirectory()

    /**
     * Return the last open directory that was selected.
     *
     * @return    The last open directory.
     */
    protected File getLastOpenDirectory() {

        File lastOpenDirectory = null;

        // Fetch the user preferences for this package
        Preferences prefs =
            Preferences.userNodeForPackage(this.getClass());

        // Fetch the last open directory string
        String lastOpenDirectoryName =
            prefs.get(LAST_OPEN_DIRECTORY, null);

        // A stored folder that has since been removed is dropped, so the chooser uses its default.
        if (lastOpenDirectoryName != null) {

            // Create the file object
            lastOpenDirectory = new File(lastOpenDirectoryName);

        }

        // Check to make sure that the file really exists.
        if ((lastOpenDirectory == null) || (!lastOpenDirectory.exists())) {

            lastOpenDirectory = null;

        }

        return (lastOpenDirectory);

    } // End method getLastOpenDirectory()

} // End class FileOpener
