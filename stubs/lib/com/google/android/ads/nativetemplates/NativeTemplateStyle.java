// Stands in for Google's native ad templates NativeTemplateStyle (the templates are a source
// module, not published): no styling values are used because no native ad is ever shown.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
