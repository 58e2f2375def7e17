/*
 * Captures a preview payload, an item list, options, a dispatcher and a handler. When invoked with
 * a Uri, it forwards all of them with that Uri to PreviewUris.resolve and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.net.Uri;

import java.util.List;

import ua.midanor.b2c.component.imagepicker.ImagePickerPayload;

public final class PreviewUriFunction implements Function1 {
    public final List items;
    public final PreviewOptions options;
    public final ImagePickerPayload.Preview preview;
    public final PreviewDispatcher dispatcher;
    public final PreviewHandler handler;

    public PreviewUriFunction(ImagePickerPayload.Preview preview, List list, PreviewOptions options, PreviewDispatcher dispatcher, PreviewHandler handler) {
        this.preview = preview;
        this.items = list;
        this.options = options;
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        // The argument is cast to Uri, so passing a non-null value of any other type throws
        // ClassCastException.
        return PreviewUris.resolve(this.preview, this.items, this.options, this.dispatcher, this.handler, (Uri) obj);
    }
}
