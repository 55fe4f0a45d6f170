/*
 * Shows tunnel graphs in a NetBeans window that switches between a 2D tunnel-profile panel and a
 * 3D heat-map panel. It registers as a listener on the tunnel controller obtained through Lookup.
 * Adding a tunnel while inactive calls activate, which fills the graph-type combo box according to
 * whether the current structure is dynamic and enables export. Removing the last tunnel or closing
 * the window disables export again. The combo box and radio buttons both end in show2D or show3D,
 * which keep one panel visible and active, and getActivePanel picks that panel for PNG saving and
 * CSV export. Check boxes in a collapsible settings area write snapshot selection actions back to
 * the settings controller.
 */
package cz.galrilor.tunnelgraph;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.log.Log;
import com.altanor.structure.Structure;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartPanel;
import cz.galrilor.tunnelgraph.settings.TunnelGraphSettingsController;
import cz.galrilor.tunnelgraph.tunnels.GraphTunnelEvent;
import cz.galrilor.tunnelgraph.tunnels.GraphTunnelListener;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;
import cz.galrilor.tunnelgraph.types.GraphType;
import cz.galrilor.tunnelgraph.types.GraphTypeItem;
import cz.galrilor.tunnelgraph.util.GraphUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYDataset;
import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * Top component which displays tunnel graph.
 */
@TopComponent.Description(
    preferredID = "TunnelGraphTopComponent",
    iconBase = "resources/graph.png",
    persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
public final class TunnelGraphTopComponent extends TopComponent implements GraphTunnelListener {

    private static final float IMAGE_DPI = 300.0F;

    /**
     * Receives errors from saving and exporting; the CSV path also shows a dialog, while a failed
     * PNG save is only logged.
     */
    private Log log = new Log(TunnelGraphTopComponent.class);

	/**
	 * Modelová jednotka
	 */
	private final TunnelGraphController graphController;
	/**
	 * Kontroller nastavení tunelu
	 */
	private TunnelGraphSettingsController settingController;

	/**
	 * Panel vykreslujici 2D graf
	 */
	private final Graph2DPanel graph2D;
	/**
	 * Panel vykreslujici 3D graf
	 */
	private final Graph3DPanel graph3D;
	
	/**
	 * True between activate and either the removal of the last tunnel or componentClosed;
	 * tunnelAdded reads it so that a second tunnel does not rebuild the combo box again.
	 */
	private boolean isActive = false;


    /**
     * Initializes controller and graphic components.
     */
    public TunnelGraphTopComponent() {
		// Both controllers come from the global Lookup and are dereferenced without a null check:
		// settingController inside initComponents, and graphController in init, activate and the
		// listener methods.
		graphController = Lookup.getDefault().lookup(TunnelGraphController.class);
		// Must be assigned before initComponents runs, because initComponents reads the stored 2D
		// and 3D selection actions from it to preset the check boxes.
		settingController = Lookup.getDefault().lookup(TunnelGraphSettingsController.class);
		initComponents();
        setName(Bundle.CTL_TunnelGraphTopComponent());
        setToolTipText(Bundle.HINT_TunnelGraphTopComponent());
		// Lets the window be slid into the side bar, and does not force its preferred size while
		// it is slid in.
		putClientProperty(TopComponent.PROP_SLIDING_DISABLED, false);
		putClientProperty(TopComponent.PROP_KEEP_PREFERRED_SIZE_WHEN_SLIDED_IN, false);
		
		// graphPanels
		graph2D = new Graph2DPanel();
		// Top alignment keeps each graph panel pinned to the top of graphPanel's vertical
		// BoxLayout.
		graph2D.setAlignmentY(Component.TOP_ALIGNMENT);
		graph3D = new Graph3DPanel();
		graph3D.setAlignmentY(Component.TOP_ALIGNMENT);
		// graphPanel only exists after initComponents, so the graph panels are created and added
		// here rather than in field initialisers. Both stay in the panel, and visibility alone
		// decides which one is shown.
		graphPanel.add(graph2D);
		graphPanel.add(graph3D);
		
		// layouts
		show2D();
		// The settings label, the check-box panel and both radio buttons are hidden, so graph-type
		// switching normally goes through the combo box. Their listeners still work if the
		// components are made visible.
		settingsLabel.setVisible(false);
		jPanel5.setVisible(false);
		graph2DRadioButton.setVisible(false);
		graph3DRadioButton.setVisible(false);
		showSettings(false);
		// Save and export stay disabled until activate runs, so the button handlers are not
		// reached before there is data.
		setExportGUI(false);
		
		// Registering last means tunnel events cannot reach the listener methods before every
		// component they touch has been built.
		init();
    }
    
	
	// ------------------------------------------------------------ LIFE CYCLE

	private void setExportGUI(boolean state) {
		// Save and export are enabled and disabled together. Enabling happens only in activate;
		// disabling happens in the constructor, tunnelRemoved and componentClosed.
		saveBTN.setEnabled(state);
		exportBTN.setEnabled(state);
	}

	/**
	 * Initialization method.
	 */
	private void init() {
		// register me for tunnelChanges
		graphController.addListener(this);
	}

	/**
	 * Returns the visible panel, checking 2D first. Because show2D and show3D always leave exactly
	 * one panel visible, the null branch only guards the save and export handlers.
	 */
	private GraphPanel getActivePanel() {
		if (graph2D.isVisible()) return graph2D;
		if (graph3D.isVisible()) return graph3D;
		return null;
	}

	// ------------------------------------------------------------- GUI LOGIC

	private void switchGraphType(GraphType type) {
		// Any type other than these two leaves the current panel unchanged.
		switch (type) {
			case TUNNEL_PROFILES:
				show2D();
				break;
			case HEAT_MAP:
				show3D();
				break;
		}
	}

	
	// -------------------------------------------- GraphTunnelListener METHODS

	@Override
	public void tunnelChanged(GraphTunnelEvent event) {

	}

    @Override
    public void tunnelAdded(GraphTunnelEvent event) {
        // Activates only when the controller holds tunnels and the view is not already active, so
        // later additions leave the combo box and panel choice alone.
        if (!graphController.getTunnels().isEmpty() && !isActive) activate();
    }
	
	private void setStaticGraphTypes() {
		// Clearing the combo box empties its selection and can fire graphTypeCBActionPerformed
		// with a null item, which that handler ignores. Adding the single profile item then
		// selects it and leads to show2D.
		graphTypeCB.removeAllItems();
		graphTypeCB.addItem(new GraphTypeItem(GraphType.TUNNEL_PROFILES,"Tunnel Profiles"));
	} 
	
	private void setDynamicGraphTypes() {
		// Rebuilt from scratch on every activation so that entries do not accumulate. The profile
		// type is added first and becomes the default selection; the heat map is offered only
		// here, for dynamic structures.
		graphTypeCB.removeAllItems();
		graphTypeCB.addItem(new GraphTypeItem(GraphType.TUNNEL_PROFILES,"Tunnel Profiles"));
		graphTypeCB.addItem(new GraphTypeItem(GraphType.HEAT_MAP,"Heat Map"));
	}

    /**
     * Gui initialization in the case when there is an active structure.
     */
    public void activate() {
		// The flag is set before the combo box is filled, so events fired by the rebuild see the
		// view as active.
		isActive = true;
		setExportGUI(true);
		// Reads the controller's current structure and dereferences it directly; callers reach
		// this only after checking that tunnels exist. Dynamic structures get both graph types and
		// enabled radio buttons; static ones get profiles only and the 2D panel.
		if (graphController.getCurrentStruture().isDynamic()) {
			setDynamicGraphTypes();
			graph2DRadioButton.setEnabled(true);
			graph3DRadioButton.setEnabled(true);
			// Keeps the 3D panel if that radio button was left selected from an earlier
			// activation. Otherwise it forces the 2D button on, so the button state matches the
			// panel shown.
			if (graph3DRadioButton.isSelected()) show3D();
			else {
				graph2DRadioButton.setSelected(true);
				show2D();
			}
		} else {
			setStaticGraphTypes();
			show2D();
		}
    }

    @Override
    public void tunnelRemoved(GraphTunnelEvent event) {
        // Deactivates only once the last tunnel is gone. The graph panels and combo box keep their
        // current content, and only export and the radio buttons are disabled.
        if (graphController.getTunnels().isEmpty()) {
			isActive = false;
			setExportGUI(false);
			graph2DRadioButton.setEnabled(false);
			graph3DRadioButton.setEnabled(false);
        }
    }


    /**
     * Deletes currently displayed graphs in all panels. Asks for confirmation of the operation.
     * @return true if the removal was successful or false if it was canceled
     */
    public boolean clearGraph() {
        // Any answer other than OK, including closing the dialog, cancels and returns false before
        // anything is removed.
        if (JOptionPane.showConfirmDialog(this,"Do you really want to delete the graph?","Question", JOptionPane.OK_OPTION) != JOptionPane.OK_OPTION) return false;

        Structure structure = graphController.getCurrentStruture();
		// The structure is removed from the controller first, which may trigger this component's
		// own tunnelRemoved handling, and then the 2D datasets are cleared locally.
		if (structure != null) graphController.removeStructure(structure);
		// Removes datasets from the highest index down so that each removal does not shift the
		// indexes still to be visited. With three datasets it removes index 2, then 1, then 0. The
		// 3D panel is not cleared here.
		for (int i = graph2D.getDataSetCollection().size() - 1; i >= 0; i--) graph2D.getDataSetCollection().removeDataSet(i);
		revalidate();
		repaint();
        return true;
    }

	/**
	 * Swing components created in initComponents. jPanel1 is the overlay holding the settings
	 * header (jPanel3) and the collapsible settings area (jPanel4). jPanel4 contains jPanel5 with
	 * the snapshot check boxes, and graphPanel stacks both graph panels inside graphScrollPane.
	 */
	private JFrame jFrame1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JLabel settingsLabel;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JButton exportBTN;
	private JRadioButton graph2DRadioButton;
	private JRadioButton graph3DRadioButton;
	private ButtonGroup graphTypeButtonGroup;
	private JComboBox<GraphTypeItem> graphTypeCB;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JPanel jPanel5;
	private JPanel jPanel6;
	private JPanel graphPanel;
	private JPanel graphTypePanel;
	private JScrollPane graphScrollPane;
	private TunnelGraphLayeredPane layeredPane;
	private JCheckBox jCheckBox1;
	private JCheckBox jCheckBox2;
	private JButton saveBTN;


	// GEN-BEGIN:initComponents
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		graphTypeButtonGroup = new ButtonGroup();
		jFrame1 = new JFrame();
		layeredPane = new TunnelGraphLayeredPane();
		jPanel2 = new JPanel();
		graphTypePanel = new JPanel();
		graph2DRadioButton = new JRadioButton();
		graph3DRadioButton = new JRadioButton();
		graphTypeCB = new JComboBox<>();
		saveBTN = new JButton();
		exportBTN = new JButton();
		graphScrollPane = new JScrollPane();
		graphPanel = new JPanel();
		jPanel1 = new JPanel();
		jPanel3 = new JPanel();
		settingsLabel = new JLabel();
		jPanel4 = new JPanel();
		jPanel5 = new JPanel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jCheckBox1 = new JCheckBox();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		jCheckBox2 = new JCheckBox();
		jPanel6 = new JPanel();

		GroupLayout jFrame1Layout = new GroupLayout(jFrame1.getContentPane());
		jFrame1.getContentPane().setLayout(jFrame1Layout);
		jFrame1Layout.setHorizontalGroup(
				jFrame1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 400, Short.MAX_VALUE)
		);
		jFrame1Layout.setVerticalGroup(
				jFrame1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 300, Short.MAX_VALUE)
		);

		// The top component holds only the layered pane, laid out along a horizontal BoxLayout.
		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

		jPanel2.setLayout(new BoxLayout(jPanel2, BoxLayout.PAGE_AXIS));

		graphTypePanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 5));
		graphTypePanel.setAlignmentX(0.0F);
		// Caps the toolbar row at 33 pixels high so that the vertical BoxLayout of jPanel2 gives
		// the remaining height to the graph scroll pane.
		graphTypePanel.setMaximumSize(new Dimension(32000, 33));

		graphTypeButtonGroup.add(graph2DRadioButton);
		// The 2D button starts selected, which activate relies on when it falls back to the 2D
		// view.
		graph2DRadioButton.setSelected(true);
		org.openide.awt.Mnemonics.setLocalizedText(graph2DRadioButton, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.graph2DRadioButton.text")); // NOI18N
		graph2DRadioButton.setEnabled(false);
		// The event is not checked for selection or deselection. Switching buttons therefore fires
		// this for the deselected 2D button and the 3D handler for the selected one, and the final
		// panel is the one whose handler runs last.
		graph2DRadioButton.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				graph2DRadioButtonItemStateChanged(evt);
			}
		});
		graph2DRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				graph2DRadioButtonActionPerformed(evt);
			}
		});

		graphTypeButtonGroup.add(graph3DRadioButton);
		org.openide.awt.Mnemonics.setLocalizedText(graph3DRadioButton, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.graph3DRadioButton.text")); // NOI18N
		graph3DRadioButton.setEnabled(false);
		graph3DRadioButton.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				graph3DRadioButtonItemStateChanged(evt);
			}
		});

		// Fires on every selection change, including those caused by removeAllItems and addItem
		// during activation.
		graphTypeCB.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				graphTypeCBActionPerformed(evt);
			}
		});

		org.openide.awt.Mnemonics.setLocalizedText(saveBTN, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.saveBTN.text")); // NOI18N
		saveBTN.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				saveBTNActionPerformed(evt);
			}
		});

		org.openide.awt.Mnemonics.setLocalizedText(exportBTN, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.exportBTN.text")); // NOI18N
		exportBTN.setActionCommand(NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.exportBTN.actionCommand")); // NOI18N
		exportBTN.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				exportBTNActionPerformed(evt);
			}
		});

		GroupLayout graphTypePanelLayout = new GroupLayout(graphTypePanel);
		graphTypePanel.setLayout(graphTypePanelLayout);
		graphTypePanelLayout.setHorizontalGroup(
				graphTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(graphTypePanelLayout.createSequentialGroup()
								.addComponent(graph2DRadioButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(graph3DRadioButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(graphTypeCB, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(saveBTN)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(exportBTN)
								.addContainerGap(105, Short.MAX_VALUE))
		);

		graphTypePanelLayout.setVerticalGroup(
				graphTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(graphTypePanelLayout.createSequentialGroup()
								.addGroup(graphTypePanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
										.addComponent(graph2DRadioButton)
										.addComponent(graph3DRadioButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(graphTypeCB, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
										.addComponent(saveBTN)
										.addComponent(exportBTN))
								.addGap(0, 22, Short.MAX_VALUE))
		);

		jPanel2.add(graphTypePanel);

		graphScrollPane.setBorder(null);
		graphScrollPane.setAlignmentX(0.0F);

		graphPanel.setLayout(new BoxLayout(graphPanel, BoxLayout.Y_AXIS));
		graphScrollPane.setViewportView(graphPanel);

		jPanel2.add(graphScrollPane);

		// The graph content sits in the palette layer (100) and starts with empty bounds; its size
		// is left to the layered pane.
		layeredPane.setLayer(jPanel2, JLayeredPane.PALETTE_LAYER);
		layeredPane.add(jPanel2);
		jPanel2.setBounds(0, 0, 0, 0);

		// The background colour has no visible effect while the panel is non-opaque, so the graph
		// beneath stays visible around the settings controls.
		jPanel1.setBackground(new Color(204, 255, 204));
		jPanel1.setOpaque(false);
		jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));

		jPanel3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
		jPanel3.setAlignmentX(0.0F);
		jPanel3.setOpaque(false);
		jPanel3.setLayout(new BorderLayout());

		settingsLabel.setIcon(new ImageIcon(getClass().getResource("/cz/galrilor/tunnelgraph/images/openSettings.png"))); // NOI18N
		org.openide.awt.Mnemonics.setLocalizedText(settingsLabel, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.settingsLabel.text")); // NOI18N
		settingsLabel.setBorder(BorderFactory.createEmptyBorder(2, 5, 5, 5));
		settingsLabel.setMaximumSize(new Dimension(70, 23));
		settingsLabel.setOpaque(true);
		settingsLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				settingsLabelMouseClicked(evt);
			}
		});
		jPanel3.add(settingsLabel, BorderLayout.LINE_START);

		jPanel1.add(jPanel3);

		jPanel4.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
		jPanel4.setLayout(new BoxLayout(jPanel4, BoxLayout.Y_AXIS));

		jPanel5.setAlignmentX(0.0F);

		jLabel2.setFont(new Font("Dialog", 1, 12)); // NOI18N
		org.openide.awt.Mnemonics.setLocalizedText(jLabel2, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jLabel2.text")); // NOI18N

		org.openide.awt.Mnemonics.setLocalizedText(jLabel3, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jLabel3.text")); // NOI18N

		// A null stored action and any value other than SNAPSHOT both leave the 3D check box
		// unticked. jCheckBox1ItemStateChanged writes back the same mapping.
		Param selectedAction3D = settingController.getSelectAction3D();
		boolean snapshotAction3D =  selectedAction3D==null ? false : selectedAction3D.equals(Param.SNAPSHOT);
		jCheckBox1.setSelected(snapshotAction3D);

		org.openide.awt.Mnemonics.setLocalizedText(jCheckBox1, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jCheckBox1.text")); // NOI18N
		jCheckBox1.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				jCheckBox1ItemStateChanged(evt);
			}
		});

		jLabel6.setFont(new Font("Dialog", 1, 12)); // NOI18N
		org.openide.awt.Mnemonics.setLocalizedText(jLabel6, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jLabel6.text")); // NOI18N

		jLabel7.setFont(new Font("Dialog", 1, 12)); // NOI18N
		org.openide.awt.Mnemonics.setLocalizedText(jLabel7, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jLabel7.text")); // NOI18N

		org.openide.awt.Mnemonics.setLocalizedText(jLabel8, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jLabel8.text")); // NOI18N

		// Same mapping as above, applied to the 2D action and jCheckBox2.
		Param selectedAction2D = settingController.getSelectAction2D();
		boolean snapshotAction2D =  selectedAction2D==null ? false : selectedAction2D.equals(Param.SNAPSHOT);
		jCheckBox2.setSelected(snapshotAction2D);

		org.openide.awt.Mnemonics.setLocalizedText(jCheckBox2, NbBundle.getMessage(TunnelGraphTopComponent.class, "TunnelGraphTopComponent.jCheckBox2.text")); // NOI18N
		jCheckBox2.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				jCheckBox2ItemStateChanged(evt);
			}
		});

		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		jPanel5Layout.setHorizontalGroup(
				jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel5Layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addGroup(jPanel5Layout.createSequentialGroup()
												.addComponent(jLabel6)
												.addGap(18, 18, 18)
												.addComponent(jLabel3)
												.addGap(48, 48, 48)
												.addComponent(jCheckBox2))
										.addGroup(jPanel5Layout.createSequentialGroup()
												.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(jLabel2)
														.addGroup(jPanel5Layout.createSequentialGroup()
																.addComponent(jLabel7)
																.addGap(18, 18, 18)
																.addComponent(jLabel8)))
												.addGap(48, 48, 48)
												.addComponent(jCheckBox1)))
								.addContainerGap(344, Short.MAX_VALUE))
		);
		jPanel5Layout.setVerticalGroup(
				jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel5Layout.createSequentialGroup()
								.addGap(13, 13, 13)
								.addComponent(jLabel2)
								.addGap(37, 37, 37)
								.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(jLabel6)
										.addComponent(jLabel3)
										.addComponent(jCheckBox2))
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(jLabel7)
												.addComponent(jLabel8))
										.addComponent(jCheckBox1))
								.addContainerGap())
		);

		jPanel4.add(jPanel5);

		jPanel6.setBackground(new Color(210, 213, 255));
		jPanel6.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(0, 0, 153)));
		jPanel6.setAlignmentX(0.0F);
		jPanel6.setLayout(new BoxLayout(jPanel6, BoxLayout.LINE_AXIS));

		jPanel4.add(jPanel6);

		jPanel1.add(jPanel4);

		// Layer 101 is just above PALETTE_LAYER (100), so the settings overlay is painted over the
		// graph content. Its initial 25 by 25 bounds are a starting size only.
		layeredPane.setLayer(jPanel1, 101);
		layeredPane.add(jPanel1);
		jPanel1.setBounds(0, 0, 25, 25);

		add(layeredPane);
	}
	// </editor-fold>
	// GEN-END:initComponents

	private void graph2DRadioButtonItemStateChanged(ItemEvent evt) {
		show2D();
	}

	private void graph3DRadioButtonItemStateChanged(ItemEvent evt) {
		show3D();
	}

	private void settingsLabelMouseClicked(MouseEvent evt) {
		// Toggles the settings area by reading jPanel4's current visibility, so no separate open
		// or closed flag is needed.
		showSettings(!jPanel4.isVisible());
	}

	private void jCheckBox1ItemStateChanged(ItemEvent evt) {
		// Unticking stores null rather than another Param value, meaning no selection action for
		// 3D. jCheckBox1 controls the 3D setting and jCheckBox2 the 2D setting.
		Param param = null;
		if (jCheckBox1.isSelected()) param = Param.SNAPSHOT;
		settingController.setSelectAction3D(param);
	}

	private void jCheckBox2ItemStateChanged(ItemEvent evt) {
		Param param = null;
		if (jCheckBox2.isSelected()) param = Param.SNAPSHOT;
		settingController.setSelectAction2D(param);
	}

	private void graph2DRadioButtonActionPerformed(ActionEvent evt) {
	}

	private void saveBTNActionPerformed(ActionEvent evt) {
		// Nothing happens without an active panel. The PNG file chooser is configured the same way
		// for both panel kinds.
		GraphPanel p = getActivePanel();
		if (p == null) return;

		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// set gui
		FileNameExtensionFilter pngFilter = new FileNameExtensionFilter("PNG - portable network grafics files (*.png)","png");
		fileChooser.addChoosableFileFilter(pngFilter);
		fileChooser.setFileFilter(pngFilter);

		int code = fileChooser.showDialog(null,"Select File");
		if (code == JFileChooser.APPROVE_OPTION) try {
			// ensureExtension applies ".png" to the chosen name. rewriteFileConfirm returning
			// false aborts the save, before anything is written.
			File selectedFile = FileUtilities.ensureExtension(fileChooser.getSelectedFile(), ".png");
			if (!FileUtilities.rewriteFileConfirm(selectedFile,fileChooser)) return;
			// A TunnelChartPanel uses its own doSaveAs and does not receive the file chosen here.
			// Other panels are written to that file at the chart's own width and height.
			if (p instanceof TunnelChartPanel) ((TunnelChartPanel) p).doSaveAs();
			else GraphUtils.exportPNG(selectedFile, p.getChart(), p.getChartWidth(), p.getChartHeight());

		} catch (IOException ex) {
            log.error("Saving of graph to PNG image failed.",ex );
        }
	}

	private void exportBTNActionPerformed(ActionEvent evt) {
		GraphPanel p = getActivePanel();
		if (p == null) return;

		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// set gui
		FileNameExtensionFilter pngFilter = new FileNameExtensionFilter("CSV - comma separated values (*.csv)","csv");
		fc.addChoosableFileFilter(pngFilter);
		fc.setFileFilter(pngFilter);

		// Uses an open dialog for choosing the destination. Cancelling or closing it returns
		// before any file handling.
		int result = fc.showOpenDialog(null);
		if (result != JFileChooser.APPROVE_OPTION) return;

		File file = FileUtilities.ensureExtension(fc.getSelectedFile(), ".csv");
		if (!FileUtilities.rewriteFileConfirm(file, fc)) return;

		// Only the plot's primary dataset is exported. The null passed to exportCSV is forwarded
		// to GraphUtils as given.
		XYPlot plot = p.getChart().getXYPlot();
		XYDataset dataset = plot.getDataset();

		try {
			GraphUtils.exportCSV(file, null, dataset);
		} catch (IOException ex) {
			JOptionPane.showMessageDialog(null, "Failed to export graph to CSV file. See application log for more details.", "Error",JOptionPane.ERROR_MESSAGE);
			log.error(ex);
		}
	}

	private void graphTypeCBActionPerformed(ActionEvent evt) {
		// getSelectedItem returns null while the combo box is empty, for example right after
		// removeAllItems, so the null check prevents switching on an empty model.
		GraphTypeItem item = (GraphTypeItem) graphTypeCB.getSelectedItem();
		if (item != null) switchGraphType(item.getType());
	}

	private void show2D() {
		// Exactly one panel is visible and active after this and after show3D; getActivePanel
		// depends on that. The 2D panel is made visible before it is activated.
		graph2D.setVisible(true);
		graph2D.setActive(true);
		graph3D.setVisible(false);
		graph3D.setActive(false);
	}

	private void show3D() {
		// Mirrors show2D: the 2D panel is deactivated and hidden before the 3D panel is shown and
		// activated.
		graph2D.setActive(false);
		graph2D.setVisible(false);
		graph3D.setVisible(true);
		graph3D.setActive(true);
	}

	private void showSettings(boolean flag) {
		// The icon swap keeps the header arrow in step with the state just set. Each call loads
		// the image resource again.
		jPanel4.setVisible(flag);
		if (flag) {
			settingsLabel.setIcon(new ImageIcon(getClass().getResource("/cz/galrilor/tunnelgraph/images/closeSettings.png"))); // NOI18N
		} else {
			settingsLabel.setIcon(new ImageIcon(getClass().getResource("/cz/galrilor/tunnelgraph/images/openSettings.png"))); // NOI18N
		}
	}

	@Override
	public void componentOpened() {
		// Re-activates when the window opens with tunnels already present. The isActive check is
		// skipped here, so reopening always rebuilds the combo box and re-chooses the panel.
		if (!graphController.getTunnels().isEmpty()) activate();
	}

	@Override
	public void componentClosed() {
		// Both panels are deactivated but keep their visibility. Clearing isActive lets a later
		// componentOpened or tunnelAdded call activate again.
		graph2D.setActive(false);
		graph3D.setActive(false);
		setExportGUI(false);
		isActive = false;
	}

	void writeProperties(java.util.Properties p) {
	}

	void readProperties(java.util.Properties p) {
	}

}
