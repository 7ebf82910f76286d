package app.member.main.ui.event.page;

/** Sticky event asking the top-up screen to close (close = true). */
public class BackPageEvent {
    public boolean close;
}
