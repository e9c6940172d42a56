/*
 * Runs the Swing interface by answering application events and swapping what the single main
 * window shows. An ApplicationStartEvent builds the frame with the logo panel and the menu bar,
 * and every later handler uses that frame, so the start event must come first. Opening a file
 * loads a playlist into the shared playList field and fires a PlayListLoadedEvent, which
 * eventPerformed answers by showing a playlist panel. Export reads that same field, and closing
 * clears it and puts the logo panel back.
 */
package net.torrinex.jtunes.swingui;

import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import net.torrinex.jtunes.event.ApplicationQuitEvent;
import net.torrinex.jtunes.event.ApplicationStartEvent;
import net.torrinex.jtunes.event.FileOpenEvent;
import net.torrinex.jtunes.event.JTunesApplicationEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.JTunesApplicationEventListener;
import net.torrinex.jtunes.event.PlayListCloseEvent;
import net.torrinex.jtunes.event.PlayListExportEvent;
import net.torrinex.jtunes.event.PlayListLoadedEvent;
import net.torrinex.jtunes.event.ShowLicenseEvent;
import net.torrinex.jtunes.event.StartExportEvent;
import net.torrinex.jtunes.playlist.PlayList;
import net.torrinex.jtunes.playlist.io.PlayListManager;
import net.torrinex.jtunes.swingui.file.FileExporter;
import net.torrinex.jtunes.swingui.file.FileOpener;
import net.torrinex.jtunes.swingui.license.LicensePanel;
import net.torrinex.jtunes.swingui.menu.MainMenuBar;
import net.torrinex.jtunes.swingui.playlist.ExportProgressDialog;
import net.torrinex.jtunes.swingui.playlist.PlayListPanel;

/**
 * This class is the main entry point for the Swing version of jTunes.
 */
public class SwingJTunes implements JTunesApplicationEventListener {

    /** The application's main window */
    protected JFrame applicationFrame;

    /** The logo panel */
    protected LogoPanel logoPanel;

    /** The play list. */
    protected PlayList playList;

    /**
     * Constructor for SwingJTunes
     */
    public SwingJTunes() {

        super();

    } // End constructor SwingJTunes()

    /**
     * Dispatches through a fixed chain of instanceof checks, so each event runs at most one
     * handler, and an event of any other type is ignored.
     */
    public void eventPerformed(JTunesApplicationEvent event) {

        if (event instanceof ApplicationStartEvent) {

            this.start();

        } else

        if (event instanceof FileOpenEvent) {

            this.openFile();

        } else

        if (event instanceof PlayListLoadedEvent) {

            this.displayPlayList();

        } else

        if (event instanceof PlayListExportEvent) {

            this.exportPlayList();

        } else

        if (event instanceof PlayListCloseEvent) {

            this.closePlayList();

        } else

        if (event instanceof StartExportEvent) {

            // This is the only branch that uses the event's contents, because the progress dialog
            // needs the playlist that the event carries.
            this.showExportProgress((StartExportEvent) event);

        } else

        if (event instanceof ShowLicenseEvent) {

            this.showLicense();

        } else

        if (event instanceof ApplicationQuitEvent) {

            this.stop();
        }

    }

    public void start() {

        applicationFrame = new JFrame(this.getApplicationTitle());
        URL imageURL =
            this.getClass().getResource(
                "/net/torrinex/jtunes/swingui/jTunesIcon.gif");
        // The icon is loaded from a classpath resource through the default toolkit, the same way
        // LogoCanvas loads its logo.
        applicationFrame.setIconImage(
            Toolkit.getDefaultToolkit().createImage(imageURL));

        // The panel is kept in a field so that closePlayList can show this same instance again
        // instead of building a new one.
        logoPanel = new LogoPanel();

        applicationFrame.getContentPane().add(logoPanel);
        // The menu is an AWT MenuBar, so it is set with setMenuBar and not as a Swing JMenuBar.
        applicationFrame.setMenuBar(new MainMenuBar());
        applicationFrame.addWindowListener(new WindowCloser());

        // pack sizes the frame to its contents, and at this point that is the logo panel's
        // preferred 320 by 240.
        applicationFrame.pack();
        applicationFrame.setVisible(true);

    } // End method start()

    public void openFile() {

        FileOpener fileOpener = new FileOpener(applicationFrame);

        File playListFile = fileOpener.getPlayListFile();

        // A null file means the user cancelled the chooser, so the current playlist and the
        // display stay as they were.
        if (playListFile != null) {

            // Create and load the play list
            PlayListManager plMgr = new PlayListManager();
            playList = plMgr.load(playListFile);

            // FileMenu reacts to this same event by enabling its export and close items.
            JTunesApplicationEventHandler.getInstance().fireEvent(
                new PlayListLoadedEvent(playList));

        }

    } // End method openFile()

    public void displayPlayList() {

        PlayListPanel playListPanel = new PlayListPanel(playList);

        // removeAll drops the logo or an earlier playlist panel, so exactly one view stays in the
        // content pane. validate then lays out the new panel, and pack resizes the frame to fit
        // it.
        applicationFrame.getContentPane().removeAll();
        applicationFrame.getContentPane().add(playListPanel);
        applicationFrame.getContentPane().validate();
        applicationFrame.pack();

    } // End method displayPlayList()

    public void exportPlayList() {

        FileExporter fileExporter = new FileExporter(applicationFrame);

        File exportDirectory = fileExporter.getExportDirectory();

        // A null directory means the user cancelled, so nothing is exported.
        if (exportDirectory != null) {

            System.out.println("Exporting to: " + exportDirectory);

            PlayListManager plMgr = new PlayListManager();

            plMgr.export(exportDirectory, playList);

        }

    } // End method exportPlayList()

    public void closePlayList() {

        // Remove the play list
        playList = null;

        // Remove the playlist panel
        applicationFrame.getContentPane().removeAll();
        // The logo panel is put back the same way a playlist panel is shown, with validate and
        // pack, so the frame shrinks back to the logo size.
        applicationFrame.getContentPane().add(logoPanel);
        applicationFrame.getContentPane().validate();
        applicationFrame.pack();

    }

    public void showExportProgress(StartExportEvent event) {

        ExportProgressDialog exportProgress =
            new ExportProgressDialog(applicationFrame, event.getPlayList());

        exportProgress.show();

    } // End method showExportProgress()

    public void showLicense() {

        LicensePanel.showLicensePanel(applicationFrame);

    } // End method showLicense()

    public void stop() {

        // Exits the JVM with status 0 at once. The window close path also ends here.
        System.exit(0);

    } // End method stop()

    /**
     * Gets the applicationTitle attribute of the SwingJTunes object
     *
     * @return                The applicationTitle value
     */
    public String getApplicationTitle() {

        // The title is built from the package's manifest attributes. For example, a title of
        // "jTunes", a version of "1.0" and a build of "42" give "jTunes 1.0 {Build ID: 42}". With
        // no attributes the result is just "jTunes".
        Package appPackage = this.getClass().getPackage();
        String appName = appPackage.getSpecificationTitle();
        String appVersion = appPackage.getSpecificationVersion();
        String appBuildVersion = appPackage.getImplementationVersion();

        StringBuffer buf = new StringBuffer();
        if (appName != null) {
            buf.append(appName);
        } else {
            buf.append("jTunes");
        }

        if (appVersion != null) {

            buf.append(" ");
            buf.append(appVersion);

        }

        if (appBuildVersion != null) {

            buf.append(" {Build ID: ");
            buf.append(appBuildVersion);
            buf.append("}");

        }

        return (buf.toString());

    } // End method getApplicationTitle()

    /**
     * A WindowAdapter used to handle window close events.
     */
    protected class WindowCloser extends WindowAdapter {

        public void windowClosing(WindowEvent e) {

            // Closing the window quits the whole application instead of only hiding the frame.
            stop();

        } // End method windowClosing()

    } // End class WindowCloser

} // End class SwingJTunes
