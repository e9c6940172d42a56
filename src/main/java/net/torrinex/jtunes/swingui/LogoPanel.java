package net.torrinex.jtunes.swingui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JPanel;

/**
 * The LogoPanel is displayed in the center of the application window when
 * the user has not loaded a playlist.
 *
 */
public class LogoPanel extends JPanel {

    /** The canvas used to display the logo image. */
    protected LogoCanvas logoCanvas;

    /**
     * Constructor for LogoPanel.
     */
    public LogoPanel() {

        super();

        // BorderLayout places the canvas, added with no constraint, in the center so it fills the
        // whole panel.
        this.setLayout(new BorderLayout());
        logoCanvas = new LogoCanvas();
        this.add(logoCanvas);

    } // End constructor LogoPanel()

    /**
     * Gets the preferredSize attribute of the LogoPanel object
     *
     * @return                The preferredSize value
     */
    public Dimension getPreferredSize() {

        // The fixed 320x240 size is what pack() in SwingJTunes uses to size the window while the
        // logo is shown.
        return (new Dimension(320, 240));

    } // End method getPreferredSize()

    /**
     * A canvas used to display the logo image
     */
    protected class LogoCanvas extends Canvas {

        /** The logo image */
        protected Image logoImage;

        /**
         * Constructor for LogoCanvas.
         */
        public LogoCanvas() {

            super();

            // Fetch the image
            URL imageURL =
                this.getClass().getResource(
                    "/net/torrinex/jtunes/swingui/jTunesLogo.gif");
            // createImage returns at once and loads the pixels in the background, so the image may
            // not be complete at the first paint.
            logoImage =
                Toolkit.getDefaultToolkit().createImage(imageURL);

        } // End constructor LogoCanvas()

        /**
         * Gets the logoImage attribute of the LogoCanvas object
         *
         * @return                The logoImage value
         */
        public Image getLogoImage() {

            return (logoImage);

        } // End method getLogoImage()

        /**
         * Paints the canvas
         *
         * @param  g  The graphics to use to paint the canvas.
         */
        public void paint(Graphics g) {

            // Passing the canvas as the ImageObserver repaints it as image data arrives. The image
            // is drawn unscaled at the top-left corner.
            g.drawImage(logoImage, 0, 0, this);

        } // End method paint()

    } // End class LogoCanvas

} // End class LogoPanel
