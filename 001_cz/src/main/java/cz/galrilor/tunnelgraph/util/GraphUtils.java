/*
 * Writes chart data and images to files: an XYDataset becomes a semicolon-delimited CSV table
 * whose rows align series values by item index, and a JFreeChart becomes a PNG scaled from screen
 * resolution to 300 DPI.
 */
package cz.galrilor.tunnelgraph.util;

import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.imageio.ImageIO;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYDataset;

public class GraphUtils {

    private static final char DELIMITER = ';';
    private static final float IMAGE_DPI = 300.0f;
    /**
     * Gives three fixed decimals, e.g. 2.5 prints as 2.500, with the decimal separator of the
     * default locale.
     */
    private static final DecimalFormat realFormat = new DecimalFormat("0.000");

    /**
     * The header is expected to have one X column plus one column per series, in series order.
     */
    public static void exportCSV(File file, String[] header, XYDataset dataset) throws IOException {

        final CSVFormat fmt = CSVFormat.DEFAULT.withDelimiter(DELIMITER).
                withHeader(header).withRecordSeparator(System.lineSeparator());

        try (CSVPrinter printer = new CSVPrinter(new BufferedWriter(new FileWriter(file)), fmt)) {

            int maxRows = 0;
            // Strict comparison keeps the first series on ties; with no series, maxRows stays 0
            // and only the header is written.
            int maxRowsSerie = 0;

            // NejvÄ›tÅ¡Ã­ poÄet hodnot
            for (int j = 0; j < dataset.getSeriesCount(); j++) {

                if (dataset.getItemCount(j) > maxRows) {

                    maxRows = dataset.getItemCount(j);
                    maxRowsSerie = j;
                }
            }

            for (int r = 0; r < maxRows; r++) {

                // X values come from the longest series only, so series are assumed to share X at
                // the same index.
                printer.print(format(dataset.getX(maxRowsSerie, r)));

                for (int j = 0; j < dataset.getSeriesCount(); j++) {

                    // Shorter series leave an empty cell for rows past their end, so every row
                    // holds as many values as the header has columns.
                    if (r < dataset.getItemCount(j)) {

                        printer.print(format(dataset.getY(j, r)));
                    } else {

                        printer.print("");
                    }
                }

                printer.println();
            }
        }
    }

    private static String format(Number number) {

        // Integral values such as Integer or Long print unformatted; a null value throws
        // NullPointerException here.
        if (!((number instanceof Float) || (number instanceof Double))) {

            return number.toString();
        }

        return realFormat.format(number);
    }

    public static void exportPNG(File file, ChartPanel panel) throws IOException {

        exportPNG(file, panel.getChart(), panel.getWidth(), panel.getHeight());
    }

    public static void exportPNG(File file, JFreeChart chart, int width, int height) throws IOException {

        int screenDpi = Toolkit.getDefaultToolkit().getScreenResolution();

        // Float division, e.g. a 96 DPI screen gives 300 / 96 = 3.125, so an 800x600 chart yields
        // a 2500x1875 image.
        final float multip = IMAGE_DPI / screenDpi;

        final int imageWidth = (int) (width * multip);
        final int imageHeight = (int) (height * multip);

        // The chart is laid out at width by height and then scaled into the larger image, so text
        // keeps its proportions.
        BufferedImage image = chart.createBufferedImage(
                imageWidth,
                imageHeight,
                width,
                height, null);

        ImageIO.write(image, "png", file);
    }
}
