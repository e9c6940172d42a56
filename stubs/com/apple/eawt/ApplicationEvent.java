/*
 * Stand-in for the Mac runtime (com.apple.eawt), so that jTunes' Mac hooks run off a Mac.
 * It is not part of jTunes and is not built into its jar.
 */
package com.apple.eawt;

import java.util.EventObject;

/**
 * A request of the Mac runtime to the application.
 */
public class ApplicationEvent
        extends EventObject
{
    /**
     * Default constructor.
     *
     * @param aSource The application, or the path of the file to open.
     */
    public ApplicationEvent(final Object aSource)
    {
        super(aSource);
    }
}
