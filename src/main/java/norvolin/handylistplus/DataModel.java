package norvolin.handylistplus;

/**
 * One row of the reorder screen: the title of a list item.
 */
public class DataModel {

    private final String title;

    public DataModel (String title) {

        this.title = title;
    }

    public String getTitle () {

        return title;
    }
}
