package app.ad;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import a7.i1_2;

/**
 * The Turing SDK's check whether it may run: it needs network access.
 */
public class TuringCallback implements i1_2 {

    public final Context context;

    public TuringCallback(Context context) {
        this.context = context;
    }

    @Override
    public boolean a() {
        // INTERNET is a normal permission granted at install, so this is true whenever the
        // manifest declares it.
        return context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }
}
