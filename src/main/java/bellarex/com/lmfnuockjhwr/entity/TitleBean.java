/*
 * Holds one menu tab's label and two icon resources. getIcon returns the selected or the normal
 * icon depending on a check flag that the owner flips as the choice changes.
 */
package bellarex.com.lmfnuockjhwr.entity;

public class TitleBean {
    private final String title;
    private boolean check;
    private final int selectedIcon;
    private final int normalIcon;

    public TitleBean(String title, boolean check, int selectedIcon, int normalIcon) {
        this.title = title;
        this.check = check;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * For example, a bean built with check true returns selectedIcon until setCheck(false) is
     * called.
     */
    public int getIcon() {
        return check ? selectedIcon : normalIcon;
    }

    /** The category word that the tab's wallpapers are looked up by. */
    public String getTypeStr() {
        return title;
    }
}
