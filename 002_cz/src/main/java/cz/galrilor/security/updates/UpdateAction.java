/*
 * Shows the AUTOUPDATE configuration flag as a checkable menu item. The action's boolean state is
 * read from the configuration on initialize, and each click on the item flips that state and
 * writes the new value back to the configuration.
 */
package cz.galrilor.security.updates;

import com.altanor.configuration.Configuration;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;
import org.openide.util.actions.Presenter;

public final class UpdateAction extends BooleanStateAction implements Presenter.Menu {

    Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    @Override
    protected void initialize() {
        super.initialize();
        
        // AUTOUPDATE must hold a non-null Boolean, because the cast and the unboxing both require
        // it.
        setBooleanState((Boolean) configuration.getParameter("AUTOUPDATE"));
    }

    @Override
    public String getName() {
        return Bundle.CTL_UpdateAction();
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public JMenuItem getMenuPresenter() {
        JCheckBoxMenuItem mi = new JCheckBoxMenuItem(Bundle.CTL_UpdateAction(), null);
        // The check mark is copied from the action state only when this item is built.
        mi.setSelected(this.getBooleanState());
        mi.addActionListener((ae) -> {
            // The state is flipped before it is stored, so the configuration gets the new value
            // rather than the old one.
            this.setBooleanState(!getBooleanState());
            configuration.setParameter("AUTOUPDATE", getBooleanState());
        });

        return mi;
    }

}
