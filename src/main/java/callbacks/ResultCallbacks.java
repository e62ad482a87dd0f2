/*
 * TestViewModel's fetch delivers parsed replies here; a failed request calls neither method.
 */
package callbacks;

import com.appx.core.model.RankModel;
import com.appx.core.model.TestAnalysisModel;

/** Receives, on the main thread, what the server answers for the result screen. */
public interface ResultCallbacks {
    void onRankLoaded(RankModel rankModel);

    void onAnalysisLoaded(TestAnalysisModel analysisModel);
}
