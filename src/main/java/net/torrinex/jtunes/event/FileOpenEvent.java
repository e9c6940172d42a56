package net.torrinex.jtunes.event;

/**
 * This event indicates that a file has been opened.
 */
public class FileOpenEvent
        extends JTunesApplicationEvent
{
}
