package net.torrinex.jtunes.swingui.menu;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import net.torrinex.jtunes.event.FileOpenEvent;
import net.torrinex.jtunes.event.JTunesApplicationEvent;
import net.torrinex.jtunes.event.JTunesApplicationEventHandler;
import net.torrinex.jtunes.event.JTunesApplicationEventListener;
import net.torrinex.jtunes.event.PlayListCloseEvent;
import net.torrinex.jtunes.event.PlayListExportEvent;
import net.torrinex.jtunes.event.PlayListLoadedEvent;
import net.torrinex.jtunes.event.ShowLicenseEvent;

/**
 * The FileMenu class represents the jTunes implementation of the File menu.
 *
 */
public class FileMenu extends Menu
        implements ActionListener, JTunesApplicationEventListener {

    /** The open playlist menu action command */
    public final static String ACTION_OPEN =
        "net.torrinex.jtunes.swingui.menu.FileMenu.ACTION_OPEN";

    /** The export playlist menu action command */
    public final static String ACTION_EXPORT =
        "net.torrinex.jtunes.swingui.menu.FileMenu.ACTION_EXPORT";

    /** The close playlist menu action command */
    public final static String ACTION_CLOSE =
        "net.torrinex.jtunes.swingui.menu.FileMenu.ACTION_CLOSE";

    /** The show license menu action command */
    public final static String ACTION_SHOW_LICENSE =
        "net.torrinex.jtunes.swingui.menu.FileMenu.ACTION_SHOW_LICENSE";

    /** The open playlist menu item. */
    protected MenuItem openMenuItem;

    /** The export playlist menu item. */
    protected MenuItem exportMenuItem;

    /** The close playlist menu item. */
    protected MenuItem closeMenuItem;

    /** The show license menu item. */
    protected MenuItem showLicenseMenuItem;

    /**
     * Constructor for FileMenu.
     */
    public FileMenu() {

        // Registers with the shared event handler so the item states follow play list load and
        // close. Every FileMenu built adds another listener.
        super("File");

        JTunesApplicationEventHandler.getInstance().
            addJTunesApplicationEventListener(this);

        // Create the open playlist menu item with the cmd-o shortcut
        openMenuItem = new MenuItem("Open Playlist");
        // MenuShortcut uses the platform's menu shortcut modifier, which is Ctrl on most systems
        // and Cmd on Mac.
        MenuShortcut openMenuShortcut =
            new MenuShortcut(KeyEvent.VK_O);
        openMenuItem.setShortcut(openMenuShortcut);

        // Set the action to be fired when this item is selected
        openMenuItem.setActionCommand(ACTION_OPEN);
        // All items share this listener, and actionPerformed tells them apart by action command.
        openMenuItem.addActionListener(this);

        // Add the item to the menu
        this.add(openMenuItem);

        // Create the export playlist menu item with the cmd-x shortcut
        exportMenuItem = new MenuItem("Export Playlist");
        MenuShortcut exportMenuShortcut =
            new MenuShortcut(KeyEvent.VK_X);
        exportMenuItem.setShortcut(exportMenuShortcut);

        // Set the action to be fired when this item is selected
        exportMenuItem.setActionCommand(ACTION_EXPORT);
        // Export needs a loaded play list, so it starts disabled until a PlayListLoadedEvent
        // arrives.
        exportMenuItem.addActionListener(this);
        // This item is set to disabled by default
        exportMenuItem.setEnabled(false);

        // Add the item to the menu
        this.add(exportMenuItem);

        // Create the close playlist menu item with the cmd-w shortcut
        closeMenuItem = new MenuItem("Close Playlist");
        MenuShortcut closeMenuShortcut =
            new MenuShortcut(KeyEvent.VK_W);
        closeMenuItem.setShortcut(closeMenuShortcut);

        // Set the action to be fired when this item is selected
        closeMenuItem.setActionCommand(ACTION_CLOSE);
        // Close also starts disabled, because there is nothing to close until a play list is
        // loaded.
        closeMenuItem.addActionListener(this);
        // This item is set to disabled by default
        closeMenuItem.setEnabled(false);

        // Add the item to the menu
        this.add(closeMenuItem);

        // Add a horizontal rule
        this.add(new MenuItem("-"));

        // Create the show license menu item
        showLicenseMenuItem = new MenuItem("Show License");

        // Set the action to be fired when this item is selected
        showLicenseMenuItem.setActionCommand(ACTION_SHOW_LICENSE);
        showLicenseMenuItem.addActionListener(this);

        // Add the item to the menu
        this.add(showLicenseMenuItem);

    } // End constructor FileMenu()

    /**
     * Notify the event listeners that an event has been fired.
     *
     * @param  actionEvent  The ActionEvent that has been fired.
     */
    public void actionPerformed(ActionEvent actionEvent) {

        // Menu actions only fire application events. The listeners, such as SwingJTunes, do the
        // actual work.
        if (ACTION_OPEN.equals(actionEvent.getActionCommand())) {

            // Fire the open event
            JTunesApplicationEventHandler.getInstance().fireEvent(
                new FileOpenEvent());

        } else if (ACTION_EXPORT.equals(actionEvent.getActionCommand())) {

            // Fire the export event
            JTunesApplicationEventHandler.getInstance().fireEvent(
                new PlayListExportEvent());

        } else if (ACTION_CLOSE.equals(actionEvent.getActionCommand())) {

            // Fire the close event
            JTunesApplicationEventHandler.getInstance().fireEvent(
                new PlayListCloseEvent());

        } else if (ACTION_SHOW_LICENSE.equals(
                actionEvent.getActionCommand())) {

            // Fire the show license event
            JTunesApplicationEventHandler.getInstance().fireEvent(
                new ShowLicenseEvent());

        }

    } // End method actionPerformed()

    /**
     * Handle an e<code>JTunesApplicationEvent</code>.
     *
     * @param  event  The event to handle.
     */
    public void eventPerformed(JTunesApplicationEvent event) {

        // Keeps export and close enabled exactly while a play list is open.
        if (event instanceof PlayListLoadedEvent) {

            exportMenuItem.setEnabled(true);
            closeMenuItem.setEnabled(true);

        } else
        if (event instanceof PlayListCloseEvent) {

            exportMenuItem.setEnabled(false);
            closeMenuItem.setEnabled(false);

        }

    } // End method eventPerformed()

} // End class FileMenu
