// Stands in for ML Kit Smart Reply's SmartReplyGenerator (com.google.mlkit:smart-reply, not served;
// the real one runs an on-device model through a native library). There is no model here, so
// every request ends at once with STATUS_NO_REPLY and no suggestions.
package com.google.mlkit.nl.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class SmartReplyGenerator {

    SmartReplyGenerator() {
    }

    public Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> textMessages) {
        return Tasks.forResult(new SmartReplySuggestionResult(
                SmartReplySuggestionResult.STATUS_NO_REPLY, Collections.<SmartReplySuggestion>emptyList()));
    }
}
