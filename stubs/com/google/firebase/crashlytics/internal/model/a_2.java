// Stand-in for an obfuscated accessor: h(model, i) is the i-th marks bucket of the analysis.
package com.google.firebase.crashlytics.internal.model;

import com.appx.core.model.TestAnalysisModel;

public final class a_2 {
    public static Object h(TestAnalysisModel model, int i) {
        return model.getMarksDistData().getData().get(i);
    }
}
