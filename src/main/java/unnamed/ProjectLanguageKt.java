/*
 * Maps a project language to its lowercase code: UK gives "uk" and RU gives "ru". Any other
 * constant throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.core.utils.project.ProjectLanguage;

public abstract class ProjectLanguageKt {
    public static final String toProjectLanguage(ProjectLanguage language) {
        Intrinsics.checkNotNullParameter(language, "<this>");
        String code;
        switch (language) {
            case UK:
                code = "uk";
                break;
            case RU:
                code = "ru";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return code;
    }
}
