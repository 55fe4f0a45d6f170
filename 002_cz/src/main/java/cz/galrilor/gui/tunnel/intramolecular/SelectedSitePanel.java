/*
 * Represents one binding site as a colored row with up, down, define and remove controls, held in
 * a container owned by an IntramolecularTunnelsTopComponent. Each row owns an intramolecular Gizmo
 * centred on its site's position, or on the origin when it has no site yet. The row's color lives
 * only in its background: getColor reads it, while the label's color chooser and applyColor write
 * it. Defining a site through SiteDefinitionDialog recentres the gizmo and relabels the row,
 * moving and removing act directly on the parent container, and a color change or removal calls
 * refresh on the owning top component.
 */
package cz.galrilor.gui.tunnel.intramolecular;

import com.altanor.color.Color;
import com.altanor.color.gui.ColorChooser;
import com.altanor.color.gui.ColorableComponent;
import com.altanor.sites.Site;

import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.controller.gizmo.GizmoController;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.vecmath.Vector3f;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public class SelectedSitePanel extends JPanel implements ColorableComponent {

    /**
     * Site shown by this row; null until one is defined, which the label shows as "[empty]".
     */
    private Site bindingSite = null;
    /**
     * Marker for this row's site, created in the constructor and never replaced; only its center
     * moves.
     */
    private Gizmo gizmo = null;
    /**
     * Looked up once from the default Lookup; the remove handler asks it to drop this row's gizmo.
     */
    private GizmoController gizmoController = null;
    /**
     * Owning top component, refreshed after a color change or a removal.
     */
    private IntramolecularTunnelsTopComponent mtp = null;

    private JButton defineSiteButton;
    private JButton downButton;
    private JButton removeButton;
    private JLabel selectedSiteLabel;
    private JButton upButton;
    private JLabel visibleLabel;

    public SelectedSitePanel(IntramolecularTunnelsTopComponent parent,Color color,Site bs) {
        gizmoController = Lookup.getDefault().lookup(GizmoController.class);
        mtp = parent;
        initComponents();

        bindingSite = bs;
        setBackground(color.toColor());
        if(bs != null) {
            // The position is calculated before the gizmo reads it, so the gizmo starts at the
            // site's current position.
            bs.calculatePosition();
            gizmo = new Gizmo(bs.getPosition(), Gizmo.Type.INTRAMOLECULAR);
        }else {
            // A new Vector3f is the origin (0, 0, 0), so a row without a site starts with its
            // gizmo there.
            gizmo = new Gizmo(new Vector3f(), Gizmo.Type.INTRAMOLECULAR);
        }
        // Clicking the label opens a color chooser seeded with the current background; only an OK
        // result changes the color and refreshes the owner, so cancelling leaves the row as it
        // was.
        selectedSiteLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                ColorChooser chooser = new ColorChooser("title", SelectedSitePanel.this, getColor().toColor());
                chooser.setVisible(true);
                if(chooser.getReturnStatus() == ColorChooser.RET_OK){
                    setBackground(chooser.getColor().toColor());
                    mtp.refresh();
                }
            }
        });
        // Shows the site or the empty marker, replacing the bundle text set in initComponents.
        actualizeLabel();
    }

    public Gizmo getGizmo() {
        return gizmo;
    }

    public Color getColor() {
        // Wraps the current background, so the row's color is whatever setBackground last
        // received; each call returns a new object.
        return new Color(getBackground());
    }

    public Site getSelectedSite() {
        return bindingSite;
    }

    /**
     * Covers the four buttons only; the label's mouse listener stays active, so the color can
     * still be changed while the buttons are disabled.
     */
    public void setUIState(boolean state) {
        upButton.setEnabled(state);
        downButton.setEnabled(state);
        defineSiteButton.setEnabled(state);
        removeButton.setEnabled(state);
    }

    public void actualizeLabel() {
        if(bindingSite == null) {
            selectedSiteLabel.setText("[empty]");
        }else {
            selectedSiteLabel.setText(getSiteLabel(bindingSite));
        }
    }
    
    /**
     * String.format uses the default locale, so the decimal separator can be a comma. Example:
     * position (1.5, -2, 0.25) gives "[1.500, -2.000, 0.250]", followed by the site's text when
     * the site is not empty.
     */
    private String getSiteLabel(Site site) {
        // An empty site keeps its stored position; only a non-empty one has its position
        // recalculated before it is read.
        if(site.isEmpty()){
            Vector3f v = site.getPosition();
            return String.format("[%.3f, %.3f, %.3f]", v.x,v.y,v.z);
        } else {
            site.calculatePosition();
            Vector3f v = site.getPosition();
            return String.format("[%.3f, %.3f, %.3f] %s", v.x,v.y,v.z,site.toString());
        }
    }


    //<editor-fold defaultstate="collapsed" desc=" Code for accepting site change ">
    private void setSelectedBindingSite(Site site) {
        // Gizmo center, stored site and label are updated together so the row always shows the
        // site it holds.
        gizmo.setCenter(site.getPosition());
        bindingSite = site;
        actualizeLabel();
    }
    //</editor-fold>

    private void swapComponents(int comp1Id,int comp2Id) {
        // Removes both components and reinserts them in swapped slots, which needs comp1Id below
        // comp2Id. Example: [A, B, C, D] with 1 and 2 becomes [A, D] after the removals, [A, C, D]
        // after adding C at 1, then [A, C, B, D] after adding B at 2.
        Component c1 = getParent().getComponents()[comp1Id];
        Component c2 = getParent().getComponents()[comp2Id];
        Container parent = getParent();
        parent.remove(c1);
        parent.remove(c2);
        parent.add(c2, comp1Id);
        parent.add(c1, comp2Id);
        // validate lays the parent out again so the swapped rows appear in their new places.
        parent.validate();
    }

    /**
     * Creates the row's labels and buttons and arranges them left to right: up, down, site label,
     * visible label, a stretchable gap, define button, remove button.
     */
    private void initComponents() {

        selectedSiteLabel = new JLabel();
        defineSiteButton = new JButton();
        removeButton = new JButton();
        upButton = new JButton();
        downButton = new JButton();
        visibleLabel = new JLabel();

        // Fixes the row height at 23 pixels while letting its width range from 320 to 1000.
        setMaximumSize(new Dimension(1000, 23));
        setMinimumSize(new Dimension(320, 23));

        selectedSiteLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(selectedSiteLabel, NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.selectedSiteLabel.text")); // NOI18N
        selectedSiteLabel.setMaximumSize(new Dimension(100, 14));
        selectedSiteLabel.setMinimumSize(new Dimension(100, 14));
        selectedSiteLabel.setPreferredSize(new Dimension(100, 14));

        Mnemonics.setLocalizedText(defineSiteButton, NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.defineSiteButton.text")); // NOI18N
        defineSiteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                defineSiteButtonActionPerformed(evt);
            }
        });

        removeButton.setIcon(new ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        Mnemonics.setLocalizedText(removeButton, NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.removeButton.text")); // NOI18N
        removeButton.setMaximumSize(new Dimension(19, 19));
        removeButton.setMinimumSize(new Dimension(19, 19));
        removeButton.setPreferredSize(new Dimension(19, 19));
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        upButton.setIcon(new ImageIcon(getClass().getResource("/resources/up.png"))); // NOI18N
        Mnemonics.setLocalizedText(upButton, NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.upButton.text")); // NOI18N
        upButton.setMaximumSize(new Dimension(19, 19));
        upButton.setMinimumSize(new Dimension(19, 19));
        upButton.setPreferredSize(new Dimension(19, 19));
        upButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                upButtonActionPerformed(evt);
            }
        });

        downButton.setIcon(new ImageIcon(getClass().getResource("/resources/down.png"))); // NOI18N
        Mnemonics.setLocalizedText(downButton, NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.downButton.text")); // NOI18N
        downButton.setMaximumSize(new Dimension(19, 19));
        downButton.setMinimumSize(new Dimension(19, 19));
        downButton.setPreferredSize(new Dimension(19, 19));
        downButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                downButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(visibleLabel, NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.visibleLabel.text")); // NOI18N

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(upButton, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(downButton, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(selectedSiteLabel, GroupLayout.PREFERRED_SIZE, 221, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(visibleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addComponent(defineSiteButton)
                .addGap(0, 0, 0)
                .addComponent(removeButton, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(removeButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(defineSiteButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(downButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(upButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(visibleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(selectedSiteLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        selectedSiteLabel.getAccessibleContext().setAccessibleName(NbBundle.getMessage(SelectedSitePanel.class, "SelectedSitePanel.selectedSiteLabel.AccessibleContext.accessibleName")); // NOI18N
    }

    private void removeButtonActionPerformed(ActionEvent evt) {
        // The gizmo is dropped from the controller first; then the row leaves its container, which
        // is laid out again and repainted before the owner is refreshed and sees the shorter list.
        gizmoController.removeGizmo(gizmo);
        Container cont = SelectedSitePanel.this.getParent();
        cont.remove(SelectedSitePanel.this);
        cont.revalidate();
        cont.repaint();
        mtp.refresh();
    }

    private void defineSiteButtonActionPerformed(ActionEvent evt) {
        // The dialog is modal, so setVisible blocks until it closes, and the window root must be a
        // JFrame for this cast; the dialog starts from the current site, which may be null.
        SiteDefinitionDialog dlg = new SiteDefinitionDialog((JFrame)SwingUtilities.getRoot(SelectedSitePanel.this), true);
        dlg.setSelectedBindingSite(bindingSite);
        dlg.setVisible(true);
        // Only an OK result changes anything: the dialog's site is cloned and its position
        // calculated before the gizmo and the label take it.
        if (dlg.getReturnStatus() == SiteDefinitionDialog.RET_OK) {
            Site s = dlg.getSelectedBindingSite().clone();
            s.calculatePosition();
            gizmo.setCenter(s.getPosition());
            setSelectedBindingSite(s);

            Lookup lookup = Lookup.getDefault();
           WindowManager wm = lookup.lookup(WindowManager.class);
           // The top component is found by name through the WindowManager and is asked to update
           // the site visuals only when it is found.
           IntramolecularTunnelsTopComponent tc = (IntramolecularTunnelsTopComponent)wm.findTopComponent("IntramolecularTunnelsTopComponent");
            if(tc != null)
                tc.updateSitesVisualization();
        }
    }

    private void upButtonActionPerformed(ActionEvent evt) {
        if (getParent() == null) {
            return;
        }
        // Finds this row's position by scanning the parent's children; index stays -1 if this
        // panel is not among them.
        int index = -1;
        for (int i = 0; i < getParent().getComponents().length; i++) {
            if (getParent().getComponents()[i].equals(this)) {
                index = i;
                break;
            }
        }
        // Index 0 is the first row, which has nothing above it, and -1 also fails this test, so
        // neither case moves anything.
        if (index > 0) {
            swapComponents(index - 1, index);
        }
    }

    private void downButtonActionPerformed(ActionEvent evt) {
        if (getParent() == null) {
            return;
        }
        // Same scan as in the up handler, followed by a swap with the next sibling.
        int index = -1;
        for (int i = 0; i < getParent().getComponents().length; i++) {
            if (getParent().getComponents()[i].equals(this)) {
                index = i;
                break;
            }
        }
        if (index < getParent().getComponentCount() - 2) {
            swapComponents(index, index + 1);
        }
    }

    @Override
    public void applyColor(Color color) {
        // Sets the background, which getColor reads back, so a color applied through
        // ColorableComponent becomes the row's color.
        setBackground(color.toColor());
    }
}
