package app.util;

import android.content.Context;
import android.widget.ImageView;

import e.c.a.f_2;
import e.c.a.m;
import e.c.a.d.b.b_2;
import e.c.a.d.d.a.d_2;
import e.c.a.d.d.a.e_2;
import e.c.a.d.d.a.l_2;

public class ImageLoader2 {

    public static void loadRounded(Context context, Object url, int resId, ImageView view, int roundingRadius) {
        f_2 mfb = m.b(context.getApplicationContext()).c(url);
        mfb.b_4(resId);
        mfb.e();
        mfb.a_10(b_2.SOURCE);
        mfb.a(new d_2[]{new e_2(context), new RoundedCornerTransform(context, roundingRadius)});
        mfb.a_9(resId);
        mfb.c_4();
        mfb.a(view);
    }

    public static void loadCropped(Context context, Object url, int resId, ImageView view, int roundingRadius) {
        f_2 mfb = m.b(context.getApplicationContext()).c(url);
        mfb.b_4(resId);
        mfb.a_10(b_2.SOURCE);
        mfb.a(new d_2[]{new l_2(context), new RoundedCornerTransform(context, roundingRadius)});
        mfb.a_9(resId);
        mfb.c_4();
        mfb.a(view);
    }

}
