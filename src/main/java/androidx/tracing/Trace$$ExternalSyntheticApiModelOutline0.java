/*
 * Static helpers that each make one platform call: setting a preferred color space on bitmap
 * decode options, starting a foreground service with a type, and creating a content-trigger URI, a
 * topics request builder or a web trigger registration builder. Each one passes its arguments
 * straight through and keeps no state.
 */
package androidx.tracing;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static /* synthetic */ void m_2() {
    }

    /**
     * The last int goes to the three-argument startForeground overload as the foreground service
     * type.
     */
    public static /* synthetic */ void m(SystemForegroundService service, int i, Notification notification, int i2) {
        service.startForeground(i, notification, i2);
    }

    /**
     * The int is the flags value for this content URI trigger.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static /* synthetic */ GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The list holds the web trigger parameters, and the URI is the destination.
     */
    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ void m$1() {
    }
}
