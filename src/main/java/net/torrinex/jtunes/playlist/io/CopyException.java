package net.torrinex.jtunes.playlist.io;

/**
 * Wrapper exception for all things copy mp3 related.
 */
public class CopyException
        extends Exception
{
    /**
     * Default constructor.
     *
     * @param aMessage The message for the exception.
     */
    public CopyException(final String aMessage)
    {
        super(aMessage);
    }

    /**
     * Default constructor.
     *
     * @param aMessage The message for the exception.
     * @param aCause The root cause of the exception.
     */
    public CopyException(final String aMessage, final Throwable aCause)
    {
        // Keeps the I/O failure reachable through getCause().
        super(aMessage, aCause);
    }


}
