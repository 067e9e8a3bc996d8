// Stands in for PdfViewPager's PDFPagerAdapter: one page view per page object of the file; drawing the page is left to the device.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    /**
     * The stub counts the /Type /Page entries in the raw file text, with the lookahead skipping
     * /Pages, whereas the library asks PdfRenderer.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    protected final Context context;
    private final int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(new File(pdfPath).toPath()), StandardCharsets.ISO_8859_1));
            int count = 0;
            while (matcher.find()) count++;
            pageCount = count;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page shows only its number, such as 3 / 10, where the library draws the page.
        TextView page = new TextView(context);
        page.setText((position + 1) + " / " + pageCount);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
