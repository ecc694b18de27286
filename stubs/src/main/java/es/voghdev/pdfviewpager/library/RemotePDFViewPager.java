// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): a plain ViewPager that, on creation, downloads the PDF
// with OkHttp into the cache dir (named after the URL's last segment) and reports progress, success or
// failure to the listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RemotePDFViewPager extends ViewPager implements DownloadFile {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloadFile.Listener listener;

    public RemotePDFViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        download(url, new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url)).getAbsolutePath());
    }

    @Override public void download(String url, String destinationPath) {
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onFailure(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) { main.post(() -> listener.onFailure(e)); }

            @Override public void onResponse(Call call, Response response) {
                try (Response r = response; ResponseBody body = r.body()) {
                    if (!r.isSuccessful() || body == null) throw new IOException("HTTP " + r.code() + " for " + url);
                    int total = (int) body.contentLength(), done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destinationPath)) {
                        byte[] buf = new byte[16384];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            final int d = done;
                            main.post(() -> listener.onProgressUpdate(d, total));
                        }
                    }
                    main.post(() -> listener.onSuccess(url, destinationPath));
                } catch (Exception e) {
                    new File(destinationPath).delete();
                    main.post(() -> listener.onFailure(e));
                }
            }
        });
    }
}
