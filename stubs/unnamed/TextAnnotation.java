// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation (what a range carries).
package unnamed;

public interface TextAnnotation {
}
