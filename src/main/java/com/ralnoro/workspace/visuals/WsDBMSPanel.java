/*
 * Builds a Swing panel for defining a library from an editable libref combo box, an engine combo
 * box, a stack of per-engine option panels and a free-text options field. The engine combo lists
 * nicknames in engine-number order, so its listener turns the chosen index into an engine
 * constant. setEnginePanel then flips the CardLayout to the matching card and records that panel
 * as current. The engine number kept in m_ConnectType decides which single panel enablepanel,
 * disablePanel, doDataExchange and getlibnameparams act on. The constructor builds every engine
 * panel before initialize and layoutWidgets run. The card names added in layoutWidgets must equal
 * the ones setEnginePanel shows.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAdminResource;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Holds one instance of each engine panel for its whole lifetime. Switching engines only changes
 * which card is visible and which panel is current, so values typed into a hidden panel stay in
 * it.
 */
public class WsDBMSPanel extends WAPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists engine nicknames; its selected index plus one is the engine number passed to
	 * setEnginePanel.
	 */
	protected WAComboBox m_engineField;
	protected WAComboBox m_librefField;
	/**
	 * Container laid out with m_EngineTypeCards, holding one card per engine panel under the names
	 * used in layoutWidgets.
	 */
	protected WAPanel m_EngineType;
	protected JTable  m_standoptions;
	protected JTextField m_addoptions;
	protected WsSASPanel m_SASType;
	protected WsDB2UDBPanel m_DB2UDBType;
	protected WsDB2OS390Panel m_DB2OS390Type;
	protected WsOraclePanel m_OracleType;
	protected WsOdbcPanel m_OdbcType;
	protected WsTeradataPanel m_TeradataType;
	protected WsSQLServerPanel m_SQLServerType;
	protected WsSybasePanel m_SybaseType;
	protected WsNeoviewPanel m_NeoviewType;
	protected WsAsterPanel m_AsterType;
	protected WsSybaseIQPanel m_SybaseIQType;
	protected WsGreenplumPanel m_GreenplumType;
	protected WsFederationServerPanel m_FederationServerType;
	protected WsPostgresPanel m_PostgresType;
	protected WsSASIOHNAPanel m_SAPHANAType;
	protected WsVerticaPanel m_VERTICAType;
	protected WsNetezzaPanel m_NetezzaType;

	/**
	 * Shows one card at a time; the first card added, named "SAS", stays visible until
	 * setEnginePanel shows another.
	 */
	protected CardLayout     m_EngineTypeCards;
	/**
	 * The panel doDataExchange delegates to. It starts as m_SASType to match the first card shown,
	 * and setEnginePanel leaves it unchanged when the engine number matches no case.
	 */
	protected WsEngineSpecificPanel   m_currentEnginePanel;

	protected JLabel librefLabel;
	protected JLabel engineLabel;
	protected JLabel addoptlabel;

	protected String librefs;

	protected TitledBorder titledBorder1;
	protected String db2udblibref;
	protected String db2os390libref;
	protected String oralibref;
	protected String odbclibref;
	protected String teradatalibref;
	protected String sqlserverlibref;
	protected String sybaselibref;

	protected String m_strLibRef = null;


	/**
	 * A value above 0 would limit the engine combo to the single nickname at that index. It is 0
	 * and is never assigned in this class, so initialize skips that branch.
	 */
	private int m_engine = 0;
	/**
	 * When its first element is above 0, initialize lists only the nicknames at these indexes; the
	 * default {0} means the full list is used.
	 */
	private int[] m_engineArray = {0};

	/**
	 * Engine numbers run consecutively from 1 to 17 and are the keys of every switch here; 0 and
	 * anything above 17 match no engine.
	 */
	public static final int ENGINESAS = 1;
	public static final int ENGINEORACLE = 2;
	public static final int ENGINEODBC = 3;
	public static final int ENGINETeradata = 4;
	public static final int ENGINESQLServer= 5;
	public static final int ENGINESYBASE= 6;
	public static final int ENGINEDB2UDB= 7;
	public static final int ENGINEDB2OS390 = 8;
	public static final int ENGINENEOVIEW=9;
	public static final int ENGINENETEZZA=10;
	public static final int ENGINEASTER=11;
	public static final int ENGINESYBASEIQ=12;
	public static final int ENGINEGREENPLUM=13;
	public static final int ENGINEFEDERATIONSERVER=14;
	public static final int ENGINEPOSTGRES=15;
	public static final int ENGINESAPHANA=16;
	public static final int ENGINEVERTICA=17;


	protected int m_ConnectType = ENGINESAS; // the SAS connection is always available, so the SAS panel is shown by default
	/**
	 * Order matters: entry i is the nickname for engine number i+1, which the combo listener
	 * assumes when it adds one to the selected index. For example, selecting "ORACLE" at index 1
	 * gives ENGINEORACLE, 2, so entries and constants must stay aligned.
	 */
	private static final String[] nickname = {
		"SAS",
		"ORACLE",
		"ODBC",
		"Teradata",
		"SQLServer",
		"SYBASE",
		"DB2/UDB",
		"DB2OS390",
		"NEOVIEW",
		"NETEZZA",
		"ASTER",
		"SYBASEIQ",
		"GREENPLM",
		"FEDSVR",
		"POSTGRES",
		"SASIOHNA",
		"VERTICA"};


	/**
	 * Loaded once for the class and shared by all instances; it supplies label text, tooltips and
	 * mnemonics.
	 */
	private static WAdminResource bundle =
		WAdminResource.getBundle(WsDBMSPanel.class);

	public WsDBMSPanel() {

		// Every engine panel is created before layoutWidgets runs, because layoutWidgets adds each
		// of them to the card stack.
		m_EngineType = new WAPanel();
		m_SASType = new WsSASPanel();
		m_OracleType = new WsOraclePanel();
		m_OdbcType = new WsOdbcPanel();
		m_TeradataType = new WsTeradataPanel();
		m_SQLServerType = new WsSQLServerPanel();
		m_SybaseType = new WsSybasePanel();
		m_DB2UDBType = new WsDB2UDBPanel();
		m_DB2OS390Type = new WsDB2OS390Panel();
		m_NeoviewType = new WsNeoviewPanel();
		m_NetezzaType = new WsNetezzaPanel();
		m_AsterType = new WsAsterPanel();
		m_SybaseIQType = new WsSybaseIQPanel();
		m_GreenplumType = new WsGreenplumPanel();
		m_FederationServerType = new WsFederationServerPanel();
		m_PostgresType = new WsPostgresPanel();
		m_SAPHANAType = new WsSASIOHNAPanel();
		m_VERTICAType = new WsVerticaPanel();

		m_EngineTypeCards = new CardLayout();
		m_currentEnginePanel = m_SASType;

		// initialize must come first, because layoutWidgets adds the labels, combo boxes and text
		// field that initialize creates, and they would still be null otherwise.
		initialize();
		layoutWidgets();

	}

	/**
	 * Maps an engine number to its panel with an if-chain in the same order as the constants; for
	 * example, 7 gives m_DB2UDBType. It neither changes the current engine nor the visible card.
	 */
	public WsEngineSpecificPanel getEngineSpecificPanel(int engineType)
	{
		if (engineType == ENGINESAS)
			return m_SASType;
		else if (engineType == ENGINEORACLE)
			return m_OracleType;
		else if (engineType == ENGINEODBC)
			return m_OdbcType;
		else if (engineType == ENGINETeradata)
			return m_TeradataType;
		else if (engineType == ENGINESQLServer)
			return m_SQLServerType;
		else if (engineType == ENGINESYBASE)
			return m_SybaseType;
		else if (engineType == ENGINEDB2UDB)
			return m_DB2UDBType;
		else if (engineType == ENGINEDB2OS390)
			return m_DB2OS390Type;
		else if (engineType == ENGINENEOVIEW)
			return m_NeoviewType;
		else if (engineType == ENGINENETEZZA)
            return m_NetezzaType;
		else if (engineType == ENGINEASTER)
            return m_AsterType;
		else if (engineType == ENGINESYBASEIQ)
            return m_SybaseIQType;
		else if (engineType == ENGINEGREENPLUM)
             return m_GreenplumType;
		else if (engineType == ENGINEFEDERATIONSERVER)
            return m_FederationServerType;
		else if (engineType == ENGINEPOSTGRES)
            return m_PostgresType;
		else if (engineType == ENGINESAPHANA)
            return m_SAPHANAType;
		else if (engineType == ENGINEVERTICA)
            return m_VERTICAType;
		// Reached for 0, negatives or numbers above 17, so callers must handle null.
		return null;
	}

	// support setting a library ref with some parameters.
	// we add a new library ref to the combo box, and automatically select it.
	public void setLibRef(String strLibRef) {
		// The item is added first and its position then looked up by value, since its index
		// depends on what the list already held.
		m_librefField.addItem(strLibRef);
		int sel = m_librefField.getIndexOf(strLibRef);
		// Selecting it makes it the value getLibrefParams returns.
		m_librefField.setSelectedIndex(sel);
	}

	/**
	 * Only the current engine panel takes part in the exchange, so values in other engine panels
	 * are neither saved nor loaded. Any MdException or RemoteException from it propagates;
	 * otherwise the result is always true.
	 */
	public boolean doDataExchange(boolean saveToModel)
		throws MdException, RemoteException {

		//doDataExchange in the current engine panel
		m_currentEnginePanel.doDataExchange(saveToModel);

		return true;
	}


	// Create Library panel
	protected void initialize()
	{
		// Three ways to fill the engine combo, checked in order: a single engine, a list of
		// engines, or every nickname.
		if (m_engine > 0)
		{
			//If we are only to put one engine in the list of engines to choose from
			m_engineField = new WAComboBox();
			m_engineField.addItem(nickname[m_engine]);
		}
		else if (m_engineArray[0] > 0)
        {
            //If we are to put multiple engines in the list of engines to choose from
            m_engineField = new WAComboBox();
            for (int i = 0; i < m_engineArray.length; i++)
            {
                // Each array element is used directly as an index into nickname.
                m_engineField.addItem(nickname[m_engineArray[i]]);
            }
        } else {
            // Full list: combo index i holds the nickname of engine i+1, the layout the listener
            // below relies on.
            m_engineField = new WAComboBox(nickname);
        }
		m_librefField = new WAComboBox();
		// A null libref leaves the combo empty until setLibRef or the user adds one.
		if(m_strLibRef != null)
			m_librefField.addItem(m_strLibRef);
	    m_addoptions = new JTextField();

		engineLabel = new JLabel(bundle.getString("WsDBMSPanel.Label.enginename.txt"));
        librefLabel = new JLabel(bundle.getString("WsDBMSPanel.Label.libname.txt"));
        addoptlabel = new JLabel(bundle.getString("WsDBMSPanel.Label.addopt.txt"));

        m_librefField.setToolTipText(bundle.getString("WsDBMSPanel.LibrefToolTip.txt"));
        m_engineField.setToolTipText(bundle.getString("WsDBMSPanel.EnginenameToolTip.txt"));
        m_addoptions.setToolTipText(bundle.getString("WsDBMSPanel.addoptionsToolTip.txt"));
        
		// charAt(0) takes the first character of each mnemonic resource. Each must therefore be
		// non-empty, or a StringIndexOutOfBoundsException is thrown during construction.
		engineLabel.setDisplayedMnemonic(bundle.getString("WsDBMSPanel.engine.mnem").charAt(0));
		librefLabel.setDisplayedMnemonic(bundle.getString("WsDBMSPanel.libref.mnem").charAt(0));
        addoptlabel.setDisplayedMnemonic(bundle.getString("WsDBMSPanel.addoptions.mnem").charAt(0));


		// Editable, so any libref can be typed, not only those added by setLibRef.
		m_librefField.setEditable(true);
		// combo box index 0 corresponds to engine type 1
		m_engineField.addActionListener(new ActionListener()
		{
		 public void actionPerformed(ActionEvent e){
					// getSelectedIndex returns -1 when nothing is selected. That gives 0, which
					// matches no engine, so the shown card stays as it is.
					setEnginePanel(m_engineField.getSelectedIndex() + 1);
				}
		}
		);
	}

	// Place Components on the Panel
	protected void layoutWidgets()
	{
		//layout the stacks for the different engines.
		m_EngineType.setLayout(m_EngineTypeCards);
		// Card names must match the strings setEnginePanel passes to show exactly, including case,
		// because CardLayout does nothing for a name it does not know. "SAS" is added first, so it
		// is the card visible at start.
		m_EngineType.add(m_SASType, "SAS");
		m_EngineType.add(m_OracleType, "Oracle");
		m_EngineType.add(m_OdbcType, "Odbc");
		m_EngineType.add(m_TeradataType, "Teradata");
		m_EngineType.add(m_SQLServerType, "SQLServer");
		m_EngineType.add(m_SybaseType, "Sybase");
		m_EngineType.add(m_DB2UDBType, "DB2");
		m_EngineType.add(m_DB2OS390Type, "DB2OS390");
		m_EngineType.add(m_NeoviewType, "NEOVIEW");
		m_EngineType.add(m_NetezzaType, "NETEZZA");
		m_EngineType.add(m_AsterType, "ASTER");
		m_EngineType.add(m_SybaseIQType, "SYBASEIQ");
		m_EngineType.add(m_GreenplumType, "GREENPLM");
		m_EngineType.add(m_FederationServerType, "FEDSVR");
		m_EngineType.add(m_PostgresType, "POSTGRES");
		m_EngineType.add(m_SAPHANAType, "SASIOHNA");
		m_EngineType.add(m_VERTICAType, "VERTICA");

		//layout allocate library options
		setLayout(new GridBagLayout());

		// Row 0 holds four cells across six columns: the libref label at column 0, the libref
		// combo over columns 1 and 2, the engine label at 3 with a 10-pixel left gap, and the
		// engine combo over 4 and 5. The two combos share extra width equally through their
		// weightx of 1.0.
		add(librefLabel,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
		add(m_librefField, new GridBagConstraints(1, 0, 2, 1, 1.0, .5,
				   GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		add(engineLabel,new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
				   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 5), 0, 0));
		add(m_engineField, new GridBagConstraints(4, 0, 2, 1, 1.0, .5,
				   GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// The card stack spans all six columns and rows 1 to 4. It fills only vertically, so it
		// keeps the preferred width of its widest card, anchored left.
		add(m_EngineType,    new GridBagConstraints(0, 1, 6, 4, 0.0, 0.0,
				   GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(10, 0, 0, 0), 0, 0));

		add(addoptlabel, new GridBagConstraints(0, 5, 6, 1, 0.0, 0.0,
						   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		// The options field on row 6 has weighty 1.0, so extra height goes to this last row, while
		// NORTH anchoring keeps the field at the top of it.
		add(m_addoptions, new GridBagConstraints(0, 6, 6, 1, 1.0, 1.0,
								   GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 0, 0));
	}

	public void enableEngineField(boolean fEnable)
	{
		// Only the combo is enabled or disabled; the card shown and the current panel are not
		// affected.
		m_engineField.setEnabled(fEnable);
	}

	//Set panel based on chosen SAS connection type
	public void setEnginePanel(int ConnectType)
	{
		// The number is stored before the switch, so even an unmatched value becomes
		// m_ConnectType. For such a value, enablepanel and disablePanel do nothing and
		// getlibnameparams returns a single space.
		m_ConnectType = ConnectType;
		switch(m_ConnectType)
		{

		// Each case shows the card and makes the same panel current, keeping the visible card and
		// the doDataExchange target in step.
		case ENGINESAS:
			m_EngineTypeCards.show(m_EngineType, "SAS");
			m_currentEnginePanel = m_SASType;
			break;
		case ENGINEORACLE:
			m_EngineTypeCards.show(m_EngineType, "Oracle");
			m_currentEnginePanel = m_OracleType;
			break;
		case ENGINEODBC:
			m_EngineTypeCards.show(m_EngineType, "Odbc");
			m_currentEnginePanel = m_OdbcType;
			break;
		case ENGINETeradata:
			m_EngineTypeCards.show(m_EngineType, "Teradata");
			m_currentEnginePanel = m_TeradataType;
			break;
		case ENGINESQLServer:
			m_EngineTypeCards.show(m_EngineType, "SQLServer");
			m_currentEnginePanel = m_SQLServerType;
			break;
		case ENGINESYBASE:
			m_EngineTypeCards.show(m_EngineType, "Sybase");
			m_currentEnginePanel = m_SybaseType;
			break;
		case ENGINEDB2UDB:
			m_EngineTypeCards.show(m_EngineType, "DB2");
			m_currentEnginePanel = m_DB2UDBType;
			break;
		case ENGINEDB2OS390:
			m_EngineTypeCards.show(m_EngineType, "DB2OS390");
			m_currentEnginePanel = m_DB2OS390Type;
			break;
		case ENGINENEOVIEW:
			m_EngineTypeCards.show(m_EngineType, "NEOVIEW");
			m_currentEnginePanel = m_NeoviewType;
			break;
		case ENGINENETEZZA:
            m_EngineTypeCards.show(m_EngineType, "NETEZZA");
            m_currentEnginePanel = m_NetezzaType;
            break;
		case ENGINEASTER:
            m_EngineTypeCards.show(m_EngineType, "ASTER");
            m_currentEnginePanel = m_AsterType;
            break;
		case ENGINESYBASEIQ:
            m_EngineTypeCards.show(m_EngineType, "SYBASEIQ");
            m_currentEnginePanel = m_SybaseIQType;
            break;
		case ENGINEGREENPLUM:
            m_EngineTypeCards.show(m_EngineType, "GREENPLM");
            m_currentEnginePanel = m_GreenplumType;
            break;
		case ENGINEFEDERATIONSERVER:
            m_EngineTypeCards.show(m_EngineType, "FEDSVR");
            m_currentEnginePanel = m_FederationServerType;
            break;
		case ENGINEPOSTGRES:
            m_EngineTypeCards.show(m_EngineType, "POSTGRES");
            m_currentEnginePanel = m_PostgresType;
            break;
		case ENGINESAPHANA:
            m_EngineTypeCards.show(m_EngineType, "SASIOHNA");
            m_currentEnginePanel = m_SAPHANAType;
            break;
		case ENGINEVERTICA:
            m_EngineTypeCards.show(m_EngineType, "VERTICA");
            m_currentEnginePanel = m_VERTICAType;
		}
	}
	//Disable panels based on chosen SAS connection type
	protected void disablePanel()
	{
		// Acts on the current engine's panel only, leaving the other panels as they were; an
		// unmatched m_ConnectType does nothing.
		switch(m_ConnectType)
		{

		case ENGINESAS:
			m_SASType.disableSASPanel();
			break;
		case ENGINEORACLE:
			m_OracleType.disableOraclePanel();
			break;
		case ENGINEODBC:
			m_OdbcType.disableOdbcPanel();
			break;
		case ENGINETeradata:
			m_TeradataType.disableTeradataPanel();
			break;
		case ENGINESQLServer:
			m_SQLServerType.disableSQLServerPanel();
			break;
		case ENGINESYBASE:
			m_SybaseType.disableSybasePanel();
			break;
		case ENGINEDB2UDB:
			m_DB2UDBType.disableDB2UDBPanel();
			break;
		case ENGINEDB2OS390:
			m_DB2OS390Type.disableDB2OS390Panel();
			break;
		case ENGINENEOVIEW:
			m_NeoviewType.disableNeoviewPanel();
			break;
		case ENGINENETEZZA:
            m_NetezzaType.disableNetezzaPanel();
            break;
		case ENGINEASTER:
            m_AsterType.disableAsterPanel();
            break;
		case ENGINESYBASEIQ:
            m_SybaseIQType.disableSybaseIQPanel();
            break;
		case ENGINEGREENPLUM:
             m_GreenplumType.disableGreenplumPanel();
             break;
		case ENGINEFEDERATIONSERVER:
             m_FederationServerType.disableFederationServerPanel();
             break;
		case ENGINEPOSTGRES:
             m_PostgresType.disablePostgresPanel();
             break;
		case ENGINESAPHANA:
            m_SAPHANAType.disableSAPHANAPanel();
            break;
		case ENGINEVERTICA:
             m_VERTICAType.disableVerticaPanel();
		}
	}

	//	Enable panels based on chosen SAS connection type
	protected void enablepanel()
	{
		// Mirrors disablePanel with the same case list, so a new engine needs a case in both
		// switches as well as in setEnginePanel and getlibnameparams.
		switch(m_ConnectType)
		{

		case ENGINESAS:
			m_SASType.enableSASPanel();
			break;
		case ENGINEORACLE:
			m_OracleType.enableOraclePanel();
			break;
		case ENGINEODBC:
			m_OdbcType.enableOdbcPanel();
			break;
		case ENGINETeradata:
            m_TeradataType.enableTeradataPanel();
			break;
		case ENGINESQLServer:
			m_SQLServerType.enableSQLServerPanel();
			break;
		case ENGINESYBASE:
			m_SybaseType.enableSybasePanel();
			break;
		case ENGINEDB2UDB:
			m_DB2UDBType.enableDB2UDBPanel();
			break;
		case ENGINEDB2OS390:
			m_DB2OS390Type.enableDB2OS390Panel();
			break;
		case ENGINENEOVIEW:
			m_NeoviewType.enableNeoviewPanel();
			break;
		case ENGINENETEZZA:
            m_NetezzaType.enableNetezzaPanel();
            break;
		case ENGINEASTER:
            m_AsterType.enableAsterPanel();
            break;
		case ENGINESYBASEIQ:
            m_SybaseIQType.enableSybaseIQPanel();
            break;
		case ENGINEGREENPLUM:
             m_GreenplumType.enableGreenplumPanel();
             break;
		case ENGINEFEDERATIONSERVER:
             m_FederationServerType.enableFederationServerPanel();
             break;
		case ENGINEPOSTGRES:
             m_PostgresType.enablePostgresPanel();
             break;
		case ENGINESAPHANA:
            m_SAPHANAType.enableSAPHANAPanel();
            break;
		case ENGINEVERTICA:
             m_VERTICAType.enableVerticaPanel();
		}
	}
// Get container params for library
    public String getlibnameparams()
    {
        // Builds the connection options text from the current engine's panel by concatenating
        // keyword, value pairs.
        switch(m_ConnectType)
        {
        case ENGINESAS:
            // conntemp is declared in this first case and reused by the later ones, since all
            // cases share one switch scope.
            String conntemp=m_SASType.getPathParams();
            return conntemp;

        // Schema and path text are appended straight after the password with no separator here, so
        // any spacing must come from what those getters return.
        case ENGINEORACLE:
            conntemp="USER= "+m_OracleType.getUsernameParams()
                                   +" PASSWORD= "+m_OracleType.getPassParams()
                                   +m_OracleType.getSchemaParams()
                                   +m_OracleType.getPathParams();
            return conntemp;

        case ENGINEODBC:
            // For example, a username u, password p and data source d give "USER= u PASSWORD= p
            // DATASRC= d": one space after each keyword and one before the next.
            conntemp="USER= "+m_OdbcType.getUsernameParams()
                                   +" PASSWORD= "+m_OdbcType.getPassParams()
                                   +" DATASRC= "+m_OdbcType.getdatasourceparam();
            return conntemp;
        case ENGINETeradata:
            conntemp="USER= "+m_TeradataType.getUsernameParams()
                                   +" PASSWORD= "+m_TeradataType.getPassParams()
                                   +" DATASRC= "+m_TeradataType.getdatasourceparam();
            return conntemp;
        case ENGINESQLServer:
                conntemp="USER= "+m_SQLServerType.getUsernameParams()
                                       +" PASSWORD= "+m_SQLServerType.getPassParams()
                                       +" DATASRC= "+m_SQLServerType.getdatasourceparam();
                return conntemp;
        case ENGINESYBASE:
                conntemp="USER= "+m_SybaseType.getUsernameParams()
                                       +" PASSWORD= "+m_SybaseType.getPassParams()
                                       +" DATASRC= "+m_SybaseType.getdatasourceparam();
                return conntemp;
        case ENGINEDB2UDB:
                conntemp="USER= "+m_DB2UDBType.getUsernameParams()
                                       +" PASSWORD= "+m_DB2UDBType.getPassParams()
                                       +" DATASRC= "+m_DB2UDBType.getSchemaParams();
                return conntemp;
        case ENGINEDB2OS390:
            // This case supplies an SSID and AUTHID pair instead of user, password and data
            // source.
            conntemp="SSID= "+m_DB2OS390Type.getSsidParams()
                                   +" AUTHID= "+m_DB2OS390Type.getSchemaParams();
            return conntemp;
        case ENGINENEOVIEW:
            conntemp="USER= "+m_NeoviewType.getUsernameParams()
                                   +" PASSWORD= "+m_NeoviewType.getPassParams()
                                   +" DATASRC= "+m_NeoviewType.getdatasourceparam();
            return conntemp;
        case ENGINENETEZZA:
            conntemp="USER= "+m_NetezzaType.getUsernameParams()
                                   +" PASSWORD= "+m_NetezzaType.getPassParams()
                                   +" DATASRC= "+m_NetezzaType.getdatasourceparam();
            return conntemp;
        case ENGINEASTER:
            conntemp="USER= "+m_AsterType.getUsernameParams()
                                   +" PASSWORD= "+m_AsterType.getPassParams()
                                   +" DATASRC= "+m_AsterType.getdatasourceparam();
            return conntemp;
        case ENGINESYBASEIQ:
            conntemp="USER= "+m_SybaseIQType.getUsernameParams()
                                   +" PASSWORD= "+m_SybaseIQType.getPassParams()
                                   +" DATASRC= "+m_SybaseIQType.getdatasourceparam();
            return conntemp;
        case ENGINEGREENPLUM:
            conntemp="USER= "+m_GreenplumType.getUsernameParams()
                                   +" PASSWORD= "+m_GreenplumType.getPassParams()
                                   +" DATASRC= "+m_GreenplumType.getdatasourceparam();
            return conntemp;
        case ENGINEFEDERATIONSERVER:
            conntemp="USER= "+m_FederationServerType.getUsernameParams()
                                   +" PASSWORD= "+m_FederationServerType.getPassParams()
                                   +" DATASRC= "+m_FederationServerType.getdatasourceparam();
            return conntemp;
        case ENGINEPOSTGRES:
            conntemp="USER= "+m_PostgresType.getUsernameParams()
                                   +" PASSWORD= "+m_PostgresType.getPassParams()
                                   +" DATASRC= "+m_PostgresType.getdatasourceparam();
            return conntemp;
        case ENGINESAPHANA:
            conntemp="USER= "+m_SAPHANAType.getUsernameParams()
                                   +" PASSWORD= "+m_SAPHANAType.getPassParams()
                                   +" DATASRC= "+m_SAPHANAType.getdatasourceparam();
            return conntemp;
        case ENGINEVERTICA:
            conntemp="USER= "+m_VERTICAType.getUsernameParams()
                                   +" PASSWORD= "+m_VERTICAType.getPassParams()
                                   +" DATASRC= "+m_VERTICAType.getdatasourceparam();
            return conntemp;

        }
        // A single space, not an empty string, comes back when m_ConnectType matches no engine.
        return " ";
    }
//returns libref as a string
public String getLibrefParams( ) {
   // Casts the selected item to String; items here come from String values added in initialize and
   // setLibRef.
   return (String)m_librefField.getSelectedItem();
}
//returns engine as a string
public String getEngineParams( ) {
	   // Returns the nickname shown, such as "ORACLE", not the engine number.
	   return (String)m_engineField.getSelectedItem();
	}
//returns libname options as a string
public String getOptionsParams( ) {
	   // Returns the free text exactly as typed, with no parsing or trimming here.
	   return m_addoptions.getText();
	}

}
