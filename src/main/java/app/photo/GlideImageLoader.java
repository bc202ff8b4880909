package app.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import e.c.a.b_2;
import e.c.a.f_2;
import e.c.a.l_2;
import e.c.a.m;
import e.c.a.o;
import e.u.a.a.a_2;

/**
 * The two resize methods run the same call chain, so a change to one should be copied to the
 * other.
 */
public class GlideImageLoader implements a_2{
    @Override
    public void a(Context context,int resize, Drawable placeholder,ImageView imageView, Uri uri) {
        b_2 requestBuilder = m.b(context)
                .a(uri)
                .h();
        requestBuilder.e();
        requestBuilder.a_8(placeholder);
        // The single resize value is passed as both arguments, so the target is square.
        requestBuilder.a_11(resize, resize);
        requestBuilder.a(imageView);
    }

    @Override
    public void b(Context context, int resize,Drawable placeholder, ImageView imageView, Uri uri) {
        b_2 requestBuilder = m.b(context).a(uri).h();
        requestBuilder.e();
        requestBuilder.a_8(placeholder);
        requestBuilder.a_11(resize, resize);
        requestBuilder.a(imageView);
    }

    @Override
    public void a(Context context,int width, int height, ImageView imageView, Uri uri) {
        f_2 requestBuilder = m.b(context).a(uri);
        // The width/height methods differ in their chains. Only the second calls i() and sizes
        // through a_11.
        requestBuilder.a_12(width, height);
        requestBuilder.a_7(o.HIGH);
        requestBuilder.g();
        requestBuilder.a(imageView);
    }

    @Override
    public void b(Context context,int width, int height, ImageView imageView, Uri uri) {
        l_2<Uri> requestBuilder = m.b(context).a(uri).i();
        requestBuilder.a_11(width, height);
        requestBuilder.a_7(o.HIGH);
        requestBuilder.g();
        requestBuilder.a(imageView);
    }
}
