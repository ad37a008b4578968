/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsProperties under R8's name v0.t_2: the
 * property keys (E = Selected, e = CollectionInfo's parent marker SelectableGroup, f = CollectionInfo,
 * g = CollectionItemInfo; x is a Unit-valued flag property the app sets, kept under its own name).
 */
package v0;

public final class t_2 {
    public static final String ContentDescription = "ContentDescription";
    public static final String Heading = "Heading";
    public static final String E = "Selected";
    public static final String e = "SelectableGroup";
    public static final String f = "CollectionInfo";
    public static final String g = "CollectionItemInfo";
    public static final String x = "x";

    private t_2() {
    }
}
