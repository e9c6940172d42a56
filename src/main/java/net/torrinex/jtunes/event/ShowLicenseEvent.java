package net.torrinex.jtunes.event;

/**
 * This event indicates that the applicaiton should now show the license for the application.
 */
public class ShowLicenseEvent
        extends JTunesApplicationEvent
{
}
