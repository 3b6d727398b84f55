package com.amap.api.col.lbsnavi;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.navi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The navi SDK's resources, which com.amap.api.navi.R's ids name. The SDK ships them as a resource
 * bundle (an APK) in the app's assets: it is copied to the app's files once and opened as
 * Resources of its own. Layouts are inflated in a context that answers with those Resources.
 */
final class ResourceLoader {
  private static final String BUNDLE = "autonavi_Resource1_1_0.png";
  private static Resources resources;

  private ResourceLoader() {
  }

  static synchronized Resources getResources(Context context) {
    if (resources == null) {
      try {
        File bundle = new File(context.getFilesDir(), BUNDLE);
        try (InputStream in = context.getAssets().open(BUNDLE); OutputStream out = new FileOutputStream(bundle)) {
          byte[] buffer = new byte[65536];
          for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
          }
        }
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, bundle.getAbsolutePath());
        Resources base = context.getResources();
        resources = new Resources(assets, base.getDisplayMetrics(), base.getConfiguration());
      } catch (IOException | ReflectiveOperationException e) {
        throw new IllegalStateException("navi SDK resource bundle " + BUNDLE, e);
      }
    }
    return resources;
  }

  static View inflate(Context context, int layout, ViewGroup root) {
    return LayoutInflater.from(context).cloneInContext(new BundleContext(context)).inflate(layout, root);
  }

  /** The start point marker. Valid once getResources has loaded the bundle. */
  static Bitmap getStartPointBitmap() {
    return BitmapFactory.decodeResource(resources, R.drawable.default_navi_startpoint);
  }

  /**
   * Answers with the bundle's Resources and the SDK's navigation theme on them, which gives its
   * layouts' theme attributes (button backgrounds, text colours). Assets stay the app's: the SDK's
   * own views read the bundle from there.
   */
  private static final class BundleContext extends ContextThemeWrapper {
    private Resources.Theme theme;

    BundleContext(Context base) {
      super(base, 0);
    }

    @Override
    public Resources getResources() {
      return ResourceLoader.getResources(getBaseContext());
    }

    @Override
    public AssetManager getAssets() {
      return getBaseContext().getAssets();
    }

    @Override
    public Resources.Theme getTheme() {
      if (this.theme == null) {
        this.theme = getResources().newTheme();
        this.theme.setTo(getBaseContext().getTheme());
        this.theme.applyStyle(R.style.AMapNavTheme, true);
      }
      return this.theme;
    }
  }
}
