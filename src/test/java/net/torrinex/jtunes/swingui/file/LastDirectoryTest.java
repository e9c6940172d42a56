package net.torrinex.jtunes.swingui.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the folders that the open and export choosers remember.
 */
public class LastDirectoryTest {

    /** The folder for the remembered folders. */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The opener remembers the last folder and drops it once it is gone.
     */
    @Test
    public void openerRemembersAnExistingFolder() throws Exception {

        File directory = folder.newFolder();
        new FileOpener(null).setLastOpenDirectory(directory);
        assertEquals(directory, new FileOpener(null).getLastOpenDirectory());

        directory.delete();
        assertNull(new FileOpener(null).getLastOpenDirectory());

    } // End method openerRemembersAnExistingFolder()

    /**
     * The exporter remembers the last folder and drops it once it is gone.
     */
    @Test
    public void exporterRemembersAnExistingFolder() throws Exception {

        File directory = folder.newFolder();
        new FileExporter(null).setLastExportDirectory(directory);
        assertEquals(directory, new FileExporter(null).getLastExportDirectory());

        directory.delete();
        assertNull(new FileExporter(null).getLastExportDirectory());

    } // End method exporterRemembersAnExistingFolder()

} // End class LastDirectoryTest
