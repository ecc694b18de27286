// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): file name helpers.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The last path segment of a URL, without query or fragment. */
    public static String extractFileNameFromURL(String url) {
        if (url == null) return "";
        String u = url.replaceAll("[?#].*$", "");
        return u.substring(u.lastIndexOf('/') + 1);
    }
}
