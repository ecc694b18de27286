// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): pager adapter over a PDF file (a path, or a name in
// the cache dir); one plain page view per PDF page (pages counted from the file's page objects, not rendered).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Context context;
    private final File file;
    private final int pages;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath);
        file = f.isAbsolute() ? f : new File(context.getCacheDir(), pdfPath);
        int n = 0;
        try {
            Matcher m = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
            while (m.find()) n++;
        } catch (Exception ignored) {
        }
        pages = n;
    }

    public File getFile() { return file; }

    @Override public int getCount() { return pages; }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        TextView v = new TextView(context);
        v.setText((position + 1) + " / " + pages);
        container.addView(v);
        return v;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }

    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

    public void close() {}
}
