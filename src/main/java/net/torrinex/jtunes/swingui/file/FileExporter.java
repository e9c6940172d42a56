package net.torrinex.jtunes.swingui.file;

import java.awt.Component;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;

/**
 * The FileExporter class is responsible for displaying a JFileChooser
 * to allow the user to pick a directory to export a playlist.
 *
 */
public class FileExporter {

    /** The last export directory preference key. */
    private final static String LAST_EXPORT_DIRECTORY =
        "LAST_EXPORT_DIRECTORY";

    /** The parent component.  Used to locate the JFileChooser window. */
    protected Component parentComponent;

    /**
     * Constructor for FileExporter.
     *
     * @param  parentComponent  The parent component.  The JFileChooser window
     *                          will be centered on this component.
     */
    public FileExporter(Component parentComponent) {

        super();

        this.parentComponent = parentComponent;

    } // End constructor FileExporter()

    /**
     * Gets the exportDirectory attribute of the FileExporter object
     *
     * @return                The exportDirectory value
     */
    public File getExportDirectory() {

        // Stays null when the user cancels, which is what the caller checks for.
        File exportDirectory = null;

        // Create the JFileChooser to locate the intended directory
        JFileChooser fileChooser = new JFileChooser();
        // Only directories can be chosen, since the export target is a folder.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.setMultiSelectionEnabled(false);

        // Retrieve the path to the last export directory and use it
        // as the default choice.
        File lastExportDirectory = this.getLastExportDirectory();
        if (lastExportDirectory != null) {

            // setSelectedFile makes the chooser open in the parent folder with the last directory
            // already highlighted.
            fileChooser.setSelectedFile(lastExportDirectory);

        }

        // Display the file chooser
        int returnCode = fileChooser.showOpenDialog(parentComponent);

        // Track the directory that was selected (if they did select a
        // directory).
        if (returnCode == JFileChooser.APPROVE_OPTION) {

            exportDirectory = fileChooser.getSelectedFile();

        }

        // Save the last export directory if the user selected one.
        if (exportDirectory != null) {

            // Only an approved choice is remembered, so cancelling keeps the previous default.
            this.setLastExportDirectory(exportDirectory);

        }

        return (exportDirectory);

    } // End method getExportDirectory()

    /**
     * Save the last export directory.  This retrieves the user
     * preferences, for this package, and sets the last export directory
     * parameter.
     *
     * @param  lastExportDirectory  The last export directory to save.
     */
    protected void setLastExportDirectory(File lastExportDirectory) {

        // The preferences node follows the package of the runtime class. FileOpener shares this
        // node but uses a different key.
        Preferences prefs =
            Preferences.userNodeForPackage(this.getClass());

        prefs.put(
            LAST_EXPORT_DIRECTORY,
            lastExportDirectory.getAbsolutePath());

    } // End method setLastExportDirectory()

    /**
     * Return the last export directory that was selected.
     *
     * @return    The last export directory.
     */
    protected File getLastExportDirectory() {

        File lastExportDirectory = null;

        // Fetch the user preferences for this package
        Preferences prefs =
            Preferences.userNodeForPackage(this.getClass());

        // Fetch the last export directory string
        String lastExportDirectoryName =
            prefs.get(LAST_EXPORT_DIRECTORY, null);

        // A path that is stored but no longer exists is dropped, so the chooser falls back to its
        // own default.
        if (lastExportDirectoryName != null) {

            // Create the file object
            lastExportDirectory = new File(lastExportDirectoryName);

        }

        // Check to make sure that the file really exists.
        if ((lastExportDirectory == null) || (!lastExportDirectory.exists())) {

            lastExportDirectory = null;

        }

        return (lastExportDirectory);

    } // End method getLastExportDirectory()

} // End class FileExporter
