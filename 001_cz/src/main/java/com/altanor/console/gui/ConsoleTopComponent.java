/*
 * Provides a NetBeans window that works as a command console on a Swing text pane. Everything
 * printed so far is locked, and only text at or after caretBoundary is editable as the current
 * command. Key handlers send Enter to Console.run, Tab to Console.complete and Up/Down to the
 * command history. The console reports back through print, println and finish, which move
 * caretBoundary and re-enable editing. Text selection uses a highlight tracked in highlightTag
 * rather than the caret selection, and copy, paste, delete and middle-click all read that
 * highlight. The toolbar runs a script, exports the executed commands to a .cas file, or clears
 * the console.
 */
package com.altanor.console.gui;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.console.Console;
import com.altanor.console.command.Command;
import com.altanor.console.script.GalrilorScriptRunAction;
import com.altanor.log.Log;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.Utilities;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

@TopComponent.Description(
        preferredID = ConsoleTopComponent.ID,
        iconBase = "com/altanor/console/gui/console.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
public final class ConsoleTopComponent extends TopComponent implements ConsoleCallbackComponent
{

    /**
     * Window id, also passed to the TopComponent.Description annotation as preferredID.
     */
    public static final String ID = "ConsoleTopComponent";

    private Log log = new Log(ConsoleTopComponent.class);

    /**
     * Console service taken from the global Lookup; it supplies the prompt, history, completion
     * and command execution.
     */
    private Console console;

    /**
     * History index meaning "no history entry shown"; the first Up press moves it to index 0.
     */
    private final int HISTORY_COUNTER_DEF = -1;
    private int historyCounter = HISTORY_COUNTER_DEF;
    /**
     * Document offset of the first editable character, just past the last prompt; the caret,
     * typing, Backspace, Left and Home are all kept at or after it.
     */
    private int caretBoundary;
    /**
     * Tag of the single custom highlight used as the selection; null means nothing is selected.
     */
    private Object highlightTag = null;
    /**
     * Anchor offset of the selection, set by a left mouse press or by the first Shift+arrow after
     * Shift is pressed.
     */
    private int highlightStart;
    /**
     * A null colour makes the painter use the text component's selection colour.
     */
    private Highlighter.HighlightPainter highlightPainter = new DefaultHighlighter.DefaultHighlightPainter( null );
    /**
     * Set when Shift is pressed so the next Shift+arrow starts a new keyboard selection at the
     * caret instead of extending the old one.
     */
    private boolean resetHightlight = false;
    /**
     * Moving end of a keyboard selection; it may be below highlightStart when selecting leftwards.
     */
    private int highlightEnd;

    public ConsoleTopComponent()
    {
        // The console is looked up before anything else because the prompt length is needed at the
        // end of the constructor.
        console = Lookup.getDefault().lookup( Console.class );
        initComponents();
        setName( Bundle.CTL_ConsoleTopComponent() );
        setToolTipText( Bundle.HINT_ConsoleTopComponent() );

        // Replacement caret that keeps the original blink rate; it skips its own click handling
        // for events another listener has already consumed.
        Caret caret = new FancyCaret()
        {
            @Override
            public void mouseClicked( MouseEvent e )
            {
                // Ignore clicks that were already consumed
                if ( !e.isConsumed() )
                {
                    super.mouseClicked( e );
                }
            }
        };
        caret.setBlinkRate( consoleTextPane.getCaret().getBlinkRate() );

        // Navigation filter that keeps the caret out of the locked output.
        NavigationFilter filter = new NavigationFilter()
        {
            // Ignoring moveDot means the caret never extends a selection, so dragging does not
            // select through the caret; consoleTextPaneMouseDragged draws a highlight instead.
            public void moveDot( NavigationFilter.FilterBypass fb, int dot, Position.Bias bias )
            {
            }

            public void setDot( FilterBypass fb, int dot, Position.Bias bias )
            {
                // Caret moves to offsets before caretBoundary are dropped, so clicks in old output
                // leave the caret where it was.
                if ( dot >= caretBoundary )
                {
                    super.setDot( fb, dot, bias );
                }
            }
        };

        // Copy and paste go through the custom highlight and pasteInput rather than the pane's
        // normal selection handling.
        TransferHandler handler = new TransferHandler()
        {

            @Override
            protected Transferable createTransferable( JComponent c )
            {
                // With no highlight, null is returned and nothing is exported to the clipboard.
                // The first highlight of the pane is taken as the selection tracked by
                // highlightTag.
                if ( ConsoleTopComponent.this.highlightTag != null )
                {
                    Highlighter highlighter = consoleTextPane.getHighlighter();
                    Highlighter.Highlight highlight = highlighter.getHighlights()[0];
                    return new StringSelection( getConsoleText( highlight.getStartOffset(), highlight.getEndOffset() ) );
                }
                return null;
            }

            @Override
            public int getSourceActions( JComponent c )
            {
                // Only copying is offered, so drag or cut never removes text from the pane.
                return COPY;
            }

            @Override
            public boolean canImport( TransferSupport support )
            {
                return support.getTransferable().isDataFlavorSupported( DataFlavor.stringFlavor );
            }

            @Override
            public boolean importData( TransferSupport support )
            {
                if ( canImport( support ) )
                {
                    try
                    {
                        String text = (String) support.getTransferable().getTransferData( DataFlavor.stringFlavor );
                        // Pasted text goes through pasteInput, so complete lines are run as
                        // commands instead of being inserted as plain text.
                        pasteInput( text );
                        return true;
                    }
                    catch ( UnsupportedFlavorException ex )
                    {
                    }
                    catch ( IOException ex )
                    {
                    }
                }
                return false; //only string is supported
            }
        };

        consoleTextPane.setCaret( caret );
        consoleTextPane.setNavigationFilter( filter );
        consoleTextPane.setTransferHandler( handler );
        // Ctrl+Shift+C is bound to clearing the typed command; plain Ctrl+C stays with the pane's
        // default copy binding.
        KeyStroke cancelKey = KeyStroke.getKeyStroke( KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK );
        String cancelKeyStroke = "ctrl shift c";
        consoleTextPane.getInputMap().put( cancelKey, cancelKeyStroke );
        consoleTextPane.getActionMap().put( cancelKeyStroke, new AbstractAction()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                clearCommand();
            }
        } );

        // Initial boundary assumes the document starts with a single prompt; clearConsole sets the
        // same state when the window opens.
        caretBoundary = console.getPrompt().length();
    }

    /**
     * Returns the text of the last document line, which is where the prompt and the typed command
     * are. The last element's end offset includes the document's trailing newline, so the result
     * usually ends with "\n". On a bad offset it prints a message and returns an empty string.
     */
    private String getCurrentLine()
    {
        Element rootElem = consoleTextPane.getDocument().getDefaultRootElement();
        int numLines = rootElem.getElementCount();   // Number of lines

        Element lineElem = rootElem.getElement( numLines - 1 ); // Last line
        int lineStart = lineElem.getStartOffset();
        int lineEnd = lineElem.getEndOffset();
        String result = "";
        try
        {
            result = consoleTextPane.getDocument().getText( lineStart, lineEnd - lineStart );
        }
        catch ( BadLocationException ex )
        {
            System.err.println( "wrong offset" );
        }
        return result;
    }

    /**
     * Strips a leading prompt and one trailing newline, then trims. For example, if the prompt
     * were "> " and the line were "> help \n", the result would be "help". A remainder that equals
     * the prompt itself is turned into an empty command.
     */
    private String getCurrentCommand( String line )
    {
        String result = line;
        result = result.startsWith( console.getPrompt() ) ? result.substring( console.getPrompt().length() ) : result;
        result = result.endsWith( "\n" ) ? result.substring( 0, result.length() - 1 ) : result;
        result = result.equals( console.getPrompt() ) ? "" : result;
        return result.trim();
    }

    @Override
    public void println( String line, Color color, boolean withoutPrompt )
    {
        // Null or blank lines print nothing, so a command with no output produces only a fresh
        // prompt.
        if ( line != null && !line.trim().isEmpty() )
        {
            print( line + "\n", color );
        }
        if ( !withoutPrompt )
        {
            print( console.getPrompt(), Color.BLACK );
        }
    }

    @Override
    public void println( String line, Color color )
    {
        println( line, color, false );
    }

    /**
     * Appends text in the given colour and then locks it. Every print moves caretBoundary to the
     * end, so printed output and prompts can't be edited afterwards.
     */
    @Override
    public void print( String string, Color color )
    {
        appendConsoleText( string, color );
        //we need to mark the position after prompt so that user can not delete it
        caretBoundary = consoleTextPane.getText().length();
    }

    /**
     * Inserts styled text at the very end without moving caretBoundary, so text appended here
     * stays editable as part of the command. The caret is moved first because
     * setCharacterAttributes and replaceSelection act at the caret.
     */
    private void appendConsoleText( String string, Color color )
    {
        StyleContext sc = StyleContext.getDefaultStyleContext();
        AttributeSet aset = sc.addAttribute( SimpleAttributeSet.EMPTY, StyleConstants.Foreground, color.toColor() );
        int len = consoleTextPane.getDocument().getLength(); // same value as getText().length();
        consoleTextPane.setCaretPosition( len );  // place caret at the end (with no selection)
        consoleTextPane.setCharacterAttributes( aset, false );
        consoleTextPane.replaceSelection( string ); // there is no selection, so inserts at caret
    }

    /**
     * Appends the rest of toComplete after the first prefix of it
     * that the current line already ends with.
     *
     * @param toComplete text to complete the current line with
     */
    private void complete( String toComplete )
    {
        String line = getCurrentLine().trim();
        int i = -1;
        for ( int base = 1; line.length() > base && toComplete.length() > base; base++ )
        {
            if ( line.endsWith( toComplete.substring( 0, base ) ) )
            {
                i = base;
                break;
            }
        }
        if ( i != -1 )
        {
            appendConsoleText( toComplete.substring( i, toComplete.length() ), Color.BLACK );
        }
    }

    /**
     * Swaps everything after caretBoundary for the given text with default attributes. A bad
     * offset is ignored and leaves the command unchanged.
     */
    private void replaceCmd( String toReplaceWith )
    {
        try
        {
            //replace the current command with the given text
            int pos = caretBoundary;
            consoleTextPane.getDocument().remove( pos, consoleTextPane.getDocument().getLength() - pos );
            consoleTextPane.getDocument().insertString( pos, toReplaceWith, null );
        }
        catch ( BadLocationException ex )
        {
        }
    }

    private void setCaretToDefaultPosition()
    {
        int end = consoleTextPane.getDocument().getLength();
        // Min keeps the offset valid if the boundary is past the document end.
        consoleTextPane.setCaretPosition( Math.min( caretBoundary, end ) );
    }

    private void setCaretToEnd()
    {
        int pos = consoleTextPane.getDocument().getLength();
        consoleTextPane.setCaretPosition( pos );
    }

    /**
     * With zero or one candidates, the typed word is completed in place. With more, the candidates
     * are printed on a new line separated by spaces. println then adds a new prompt, and the typed
     * command is re-appended after it as editable text.
     */
    private void showPossibilities( List<String> pos )
    {
        if ( pos.size() <= 1 )
        {
            complete( pos.isEmpty() ? "" : pos.get( 0 ) );
        }
        else
        {
            String cmd = getCurrentCommand( getCurrentLine() );
            StringBuilder sb = new StringBuilder();
            String delimiter = "";
            for ( String s : pos )
            {
                sb.append( delimiter );
                sb.append( s );
                delimiter = " ";
            }
            println( "\n" + sb.toString(), Color.BLUE );
            appendConsoleText( cmd, Color.BLACK );
        }
    }

    private void resetHistoryCounter()
    {
        historyCounter = HISTORY_COUNTER_DEF;
    }

    /**
     * Returns the text between two offsets. On a bad range it logs the error and returns an empty
     * string.
     */
    private String getConsoleText( int start, int end )
    {
        try
        {
            return consoleTextPane.getText( start, end - start );
        }
        catch ( BadLocationException ex )
        {
            log.error( ex );
            return "";
        }
    }

    /**
     * Empties the typed command and leaves history browsing, so the next Up starts from index 0
     * again.
     */
    private void clearCommand()
    {
        replaceCmd( "" );
        resetHistoryCounter();
    }

    /**
     * A non-empty command goes to the console with this window as the callback. While the command
     * reports RUNNING, the pane is read-only until finish is called. An empty command just prints
     * a new prompt so that Enter on a blank line starts a new line.
     */
    private void executeCommand( String command )
    {
        if ( !command.isEmpty() )
        {
            Command.Status status = console.run( command, this );
            if ( status == Command.Status.RUNNING )
            {
                consoleTextPane.setEditable( false );
            }
        }
        else
        {
            print( console.getPrompt(), Color.BLACK );
        }
    }

    private void pasteInput( String text )
    {
        // The -1 limit keeps trailing empty strings, so "ls\npwd\n" gives ["ls", "pwd", ""]. Every
        // complete line is echoed and run, and the last piece is inserted at the caret without
        // running. For example, "ls\npwd" runs ls and leaves pwd typed.
        String[] lines = text.split( "\n", -1 );
        for ( int i = 0; i < lines.length - 1; i++ )
        {
            String line = lines[i].trim();
            print( line + "\n", Color.BLACK );
            executeCommand( line );
        }
        String lastLine = lines[lines.length - 1].trim();
        if ( !lastLine.isEmpty() )
        {
            try
            {
                consoleTextPane.getDocument().insertString( consoleTextPane.getCaretPosition(), lastLine, null );
            }
            catch ( BadLocationException ex )
            {
                // position is out of bounds...
            }
        }
    }

    /**
     * Removes the part of the highlight that lies in the editable region. Both ends are raised to
     * caretBoundary, so with boundary 10 and highlight 4..15 only 10..15 is removed, and a
     * highlight wholly in the output removes nothing. It returns true whenever a highlight
     * existed, so the caller consumes the key even when nothing was deleted.
     */
    private boolean deleteHighlightedInput()
    {
        Highlighter highlighter = consoleTextPane.getHighlighter();
        if ( highlightTag != null )
        {
            Highlighter.Highlight highlight = highlighter.getHighlights()[0];
            int start = Math.max( caretBoundary, highlight.getStartOffset() );
            int end = Math.max( caretBoundary, highlight.getEndOffset() );
            try
            {
                consoleTextPane.getDocument().remove( start, end - start );
                highlighter.removeHighlight( highlightTag );
                highlightTag = null;
            }
            catch ( BadLocationException ex )
            {
                // position is out of bounds...
            }
            return true;
        }
        return false;
    }

    /**
     * Extends the highlight by one character per Shift+arrow press without moving the caret.
     */
    private void startOrUpdateKeyboardSelection( boolean forward )
    {
        Highlighter highlighter = consoleTextPane.getHighlighter();
        int dir = forward ? 1 : -1;

        // On the first press after Shift, the anchor is placed at the caret, or one past it when
        // going left. For a caret at 5, Left gives anchor 6 and end 5, and Right gives anchor 5
        // and end 6, so both highlight 5..6.
        if ( resetHightlight )
        {
            highlightStart = consoleTextPane.getCaretPosition();
            if ( !forward )
            {
                highlightStart++;
            }
            highlightEnd = highlightStart;
        }
        highlightEnd += dir;

        boolean clamped = false;
        // The end is kept within 0 and the text length. A clamped step that is not a fresh start
        // leaves the highlight unchanged.
        if ( highlightEnd < 0 || highlightEnd > consoleTextPane.getText().length() )
        {
            highlightEnd = Math.max( 0, highlightEnd );
            highlightEnd = Math.min( highlightEnd, consoleTextPane.getText().length() );
            clamped = true;
        }
        if ( resetHightlight || !clamped )
        {
            resetHightlight = false;
            int start = highlightStart;
            int end = highlightEnd;
            // Highlighter ranges need start at or below end, so a leftward selection is swapped
            // before it is applied.
            if ( highlightEnd < highlightStart )
            {
                start = highlightEnd;
                end = highlightStart;
            }
            try
            {
                if ( highlightTag != null )
                {
                    highlighter.changeHighlight( highlightTag, start, end );
                }
                else
                {
                    highlightTag = highlighter.addHighlight( start, end, highlightPainter );
                }
            }
            catch ( BadLocationException ex )
            {
                // position is out of bounds...
            }
        }
    }

    /**
     * Resets the pane to a single prompt, puts the boundary just after it and forgets the executed
     * commands, so a later export only holds commands run after the clear.
     */
    private void clearConsole()
    {
        consoleTextPane.setText( console.getPrompt() );
        caretBoundary = console.getPrompt().length();
        setCaretToEnd();
        console.clearExecutedCommands();
    }

    @SuppressWarnings( "unchecked" )
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        jToolBar1 = new javax.swing.JToolBar();
        runScriptButton = new javax.swing.JButton();
        exportScriptButton = new javax.swing.JButton();
        clearConsoleButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        consoleTextPane = new javax.swing.JTextPane();

        jToolBar1.setBorder(BorderFactory.createEtchedBorder());
        jToolBar1.setFloatable(false);
        jToolBar1.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jToolBar1.setRollover(true);
        jToolBar1.setFocusable(false);
        jToolBar1.setMargin(new java.awt.Insets(0, 0, 0, 2));

        runScriptButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/altanor/console/gui/run.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(runScriptButton, org.openide.util.NbBundle.getMessage(ConsoleTopComponent.class, "ConsoleTopComponent.runScriptButton.text")); // NOI18N
        runScriptButton.setToolTipText(org.openide.util.NbBundle.getMessage(ConsoleTopComponent.class, "ConsoleTopComponent.runScriptButton.toolTipText")); // NOI18N
        runScriptButton.setFocusable(false);
        runScriptButton.setMaximumSize(new java.awt.Dimension(25, 25));
        runScriptButton.setMinimumSize(new java.awt.Dimension(25, 25));
        runScriptButton.setPreferredSize(new java.awt.Dimension(25, 25));
        runScriptButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                runScriptButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(runScriptButton);

        exportScriptButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/altanor/console/gui/save.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(exportScriptButton, org.openide.util.NbBundle.getMessage(ConsoleTopComponent.class, "ConsoleTopComponent.exportScriptButton.text")); // NOI18N
        exportScriptButton.setToolTipText(org.openide.util.NbBundle.getMessage(ConsoleTopComponent.class, "ConsoleTopComponent.exportScriptButton.toolTipText")); // NOI18N
        exportScriptButton.setFocusable(false);
        exportScriptButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        exportScriptButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        exportScriptButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                exportScriptButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(exportScriptButton);

        clearConsoleButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/altanor/console/gui/clean.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(clearConsoleButton, org.openide.util.NbBundle.getMessage(ConsoleTopComponent.class, "ConsoleTopComponent.clearConsoleButton.text")); // NOI18N
        clearConsoleButton.setToolTipText(org.openide.util.NbBundle.getMessage(ConsoleTopComponent.class, "ConsoleTopComponent.clearConsoleButton.toolTipText")); // NOI18N
        clearConsoleButton.setFocusable(false);
        clearConsoleButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        clearConsoleButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        clearConsoleButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                clearConsoleButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(clearConsoleButton);

        consoleTextPane.setFont(new java.awt.Font("Monospaced", 0, 11)); // NOI18N
        consoleTextPane.addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
        {
            public void mouseDragged(java.awt.event.MouseEvent evt)
            {
                consoleTextPaneMouseDragged(evt);
            }
        });
        consoleTextPane.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mousePressed(java.awt.event.MouseEvent evt)
            {
                consoleTextPaneMousePressed(evt);
            }

            public void mouseClicked(java.awt.event.MouseEvent evt)
            {
                consoleTextPaneMouseClicked(evt);
            }
        });
        consoleTextPane.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyTyped(java.awt.event.KeyEvent evt)
            {
                consoleTextPaneKeyTyped(evt);
            }

            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                consoleTextPaneKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(consoleTextPane);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 634, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar1, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
            .addComponent(jScrollPane1)
        );
    }// </editor-fold>//GEN-END:initComponents

    private void runScriptButtonActionPerformed( ActionEvent evt )
    {//GEN-FIRST:event_runScriptButtonActionPerformed
        // A new script-run action is created on each click with this window as its target.
        new GalrilorScriptRunAction( this ).actionPerformed( evt );
    }//GEN-LAST:event_runScriptButtonActionPerformed

    private void clearConsoleButtonActionPerformed( ActionEvent evt )
    {//GEN-FIRST:event_clearConsoleButtonActionPerformed
        clearConsole();
    }//GEN-LAST:event_clearConsoleButtonActionPerformed

    /**
     * Main keyboard handler. It runs before the pane's own key bindings, so consuming an event
     * here stops the default editing for that key.
     */
    private void consoleTextPaneKeyPressed( KeyEvent evt )
    {//GEN-FIRST:event_consoleTextPaneKeyPressed

        // The command is read before the switch because Tab, Enter and the history keys all work
        // on the last line's text.
        final String command = getCurrentCommand( getCurrentLine() );

        // While the caret has a selection (mark differs from dot), the key is consumed so the
        // selection can't be edited through the caret.
        if ( consoleTextPane.getCaret().getMark() != consoleTextPane.getCaret().getDot() )
        {
            evt.consume();
        }

        // While a command runs, every key is swallowed so no input is typed until finish
        // re-enables the pane.
        if ( console.isRunning() )
        {
            evt.consume();
            return;
        }

        switch ( evt.getKeyCode() )
        {
            case KeyEvent.VK_TAB:
                evt.consume();
                showPossibilities( console.complete( command ) );
                break;
            case KeyEvent.VK_ENTER:
                evt.consume();
                // The newline is printed before running so command output starts on its own line;
                // print also locks the typed command.
                print( "\n", Color.BLACK );
                executeCommand( command );
                break;
            case KeyEvent.VK_UP:
                evt.consume();
                // Up stops at the oldest entry, at index history size minus 1.
                if ( historyCounter < console.getHistorySize() - 1 )
                {
                    historyCounter++;
                    replaceCmd( console.getCommandFromHistory( historyCounter ) );

                    setCaretToEnd();
                }
                break;
            case KeyEvent.VK_DOWN:
                evt.consume();
                // Down at index 0 or at the default -1 empties the command and resets the counter.
                if ( historyCounter > 0 )
                {
                    historyCounter--;
                    replaceCmd( console.getCommandFromHistory( historyCounter ) );
                }
                else
                {
                    clearCommand();
                }
                break;
            case KeyEvent.VK_LEFT:
                if ( evt.isShiftDown() )
                {
                    startOrUpdateKeyboardSelection( false );
                    evt.consume();
                    break;
                }

                // Without Shift, Left is blocked at the boundary so the caret can't move into the
                // prompt. Right is left to the pane.
                int pos = consoleTextPane.getCaretPosition();
                if ( pos <= caretBoundary )
                {
                    evt.consume();
                }
                break;
            case KeyEvent.VK_RIGHT:
                if ( evt.isShiftDown() )
                {
                    startOrUpdateKeyboardSelection( true );
                    evt.consume();
                }
                break;
            case KeyEvent.VK_HOME:
                // Home goes to the start of the command, just after the prompt, instead of the
                // line start.
                setCaretToDefaultPosition();
                evt.consume();
                break;

            case KeyEvent.VK_BACK_SPACE:
                // Backspace at or before the boundary would delete prompt text, so it is consumed.
                // A highlighted range is deleted instead of a single character.
                if ( consoleTextPane.getCaretPosition() <= caretBoundary )
                {
                    evt.consume();
                }
                if ( deleteHighlightedInput() )
                {
                    evt.consume();
                }
                break;

            case KeyEvent.VK_DELETE:
                if ( deleteHighlightedInput() )
                {
                    evt.consume();
                }
                break;
            case KeyEvent.VK_SHIFT:
                // Only sets the flag; the selection itself starts on the next Shift+arrow.
                resetHightlight = true;
                break;
            default: //nothing
                break;
        }
    }//GEN-LAST:event_consoleTextPaneKeyPressed

    private void consoleTextPaneKeyTyped( KeyEvent evt )
    {//GEN-FIRST:event_consoleTextPaneKeyTyped
        //it is not possible to type before prompt
        if ( consoleTextPane.getCaretPosition() < caretBoundary )
        {
            evt.consume();
        }
    }//GEN-LAST:event_consoleTextPaneKeyTyped

    private void consoleTextPaneMousePressed( MouseEvent evt )
    {//GEN-FIRST:event_consoleTextPaneMousePressed
        // Left press clears any highlight and records the press point as the drag anchor.
        if ( evt.getButton() == MouseEvent.BUTTON1 )
        {
            //erase previous highlighting, or store current position when user starts selection
            if ( highlightTag != null )
            {
                Highlighter highlighter = consoleTextPane.getHighlighter();
                highlighter.removeHighlight( highlightTag );
                highlightTag = null;
            }
            highlightStart = consoleTextPane.viewToModel( evt.getPoint() );
        }
        else if ( evt.getButton() == MouseEvent.BUTTON2 )
        {
            //paste highlighted text (or clipboard content) to current command
            String text = null;
            try
            {
                if ( highlightTag != null )
                {
                    Highlighter highlighter = consoleTextPane.getHighlighter();
                    Highlighter.Highlight highlight = highlighter.getHighlights()[0];
                    int length = highlight.getEndOffset() - highlight.getStartOffset();
                    text = consoleTextPane.getText( highlight.getStartOffset(), length );
                }
                else
                {
                    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                    if ( clipboard.isDataFlavorAvailable( DataFlavor.stringFlavor ) )
                    {
                        text = (String) clipboard.getData( DataFlavor.stringFlavor );
                    }
                }

                if ( text != null )
                {
                    pasteInput( text );
                }

            }
            catch ( BadLocationException ex )
            {
                // position is out of bounds...
            }
            catch ( UnsupportedFlavorException ex )
            {
            }
            catch ( IOException ex )
            {
            }
        }
    }//GEN-LAST:event_consoleTextPaneMousePressed

    /**
     * Left-button drag builds or updates the highlight from the press anchor to the pointer, with
     * the offsets put in order first.
     */
    private void consoleTextPaneMouseDragged( MouseEvent evt )
    {//GEN-FIRST:event_consoleTextPaneMouseDragged
        if ( !SwingUtilities.isLeftMouseButton( evt ) )
        {
            return;
        }

        int pos = consoleTextPane.viewToModel( evt.getPoint() );

        //override highlight only if something has changed
        if ( pos != highlightStart )
        {
            int start = highlightStart;
            int end = pos;
            if ( start > end )
            {
                start = pos;
                end = highlightStart;

            }

            try
            {
                Highlighter highlighter = consoleTextPane.getHighlighter();

                if ( highlightTag == null )
                {
                    highlightTag = highlighter.addHighlight( start, end, highlightPainter );
                }
                else
                {
                    highlighter.changeHighlight( highlightTag, start, end );

                }
            }
            catch ( BadLocationException ex )
            {
                // position is out of bounds...
            }
        }
    }//GEN-LAST:event_consoleTextPaneMouseDragged

    /**
     * A left double-click highlights the word under the pointer by replacing any existing
     * highlight range.
     */
    private void consoleTextPaneMouseClicked( MouseEvent evt )
    {//GEN-FIRST:event_consoleTextPaneMouseClicked
        if ( SwingUtilities.isLeftMouseButton( evt ) && evt.getClickCount() == 2 )
        {
            int pos = consoleTextPane.viewToModel( evt.getPoint() );
            try
            {
                int start = Utilities.getWordStart( consoleTextPane, pos );
                int end = Utilities.getWordEnd( consoleTextPane, pos );

                Highlighter highlighter = consoleTextPane.getHighlighter();
                if ( highlightTag != null )
                {
                    highlighter.changeHighlight( highlightTag, start, end );

                }
                else
                {
                    highlightTag = highlighter.addHighlight( start, end, highlightPainter );
                }
            }
            catch ( BadLocationException ex )
            {
                // position is out of bounds...
            }
        }
    }//GEN-LAST:event_consoleTextPaneMouseClicked

    /**
     * Saves the executed commands as a script, one per line with the platform line separator and
     * encoded as US-ASCII.
     */
    private void exportScriptButtonActionPerformed( ActionEvent evt )
    {//GEN-FIRST:event_exportScriptButtonActionPerformed
        Configuration configuration = Lookup.getDefault().lookup( Configuration.class );
        FileFilter filter = new FileNameExtensionFilter( "GALRILOR Analyst Script (.cas)", "cas" );
        // The dialog opens in the SCRIPT_DIR configuration directory, which is saved again at the
        // end even when the dialog is cancelled.
        JFileChooser chooser = new JFileChooser( (String) configuration.getParameter( "SCRIPT_DIR" ) );
        chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
        chooser.setDialogTitle( "Select GALRILOR Analyst Script File..." );
        chooser.addChoosableFileFilter( filter );
        chooser.setFileFilter( filter );

        int result = chooser.showSaveDialog( null );
        if ( result == JFileChooser.APPROVE_OPTION )
        {
            StringBuilder sb = new StringBuilder();
            for ( String command : console.getExecutedCommands() )
            {
                sb.append( command ).append( System.lineSeparator() );
            }

            String filename = chooser.getSelectedFile().getName();
            String ext = FilenameUtils.getExtension( filename );
            // ".cas" is added only when the script filter is selected and the chosen name has no
            // extension, so "run" becomes "run.cas" but "run.txt" is kept.
            if ( filter.equals( chooser.getFileFilter() ) && ext.isEmpty() )
            {
                filename += ".cas";
            }

            try
            {
                // The file is rebuilt from the parent folder plus the possibly extended name.
                File file = new File( chooser.getSelectedFile().getParent(), filename );
                FileOutputStream fos = new FileOutputStream( file );
                IOUtils.write( sb, fos, StandardCharsets.US_ASCII );
                fos.close();
            }
            catch ( IOException ex )
            {
                log.error( "Failed to write GALRILOR Analyst script to file " + chooser.getSelectedFile(), ex );
            }
        }
        configuration.setParameter( "SCRIPT_DIR", chooser.getCurrentDirectory().getAbsolutePath() );
    }//GEN-LAST:event_exportScriptButtonActionPerformed

    @Override
    protected void componentOpened()
    {
        // Each time the window opens it starts with an empty console and an empty list of executed
        // commands.
        clearConsole();
    }

    void writeProperties( java.util.Properties p )
    {
    }

    void readProperties( java.util.Properties p )
    {
    }

    @Override
    public void finish( String result, Color color )
    {
        resetHistoryCounter();
        consoleTextPane.setEditable( true );
        println( result, color );
        setCaretToEnd();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton clearConsoleButton;
    /**
     * The console text area that all handlers above read and modify.
     */
    private javax.swing.JTextPane consoleTextPane;
    private javax.swing.JButton exportScriptButton;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JToolBar jToolBar1;
    private javax.swing.JButton runScriptButton;
    // End of variables declaration//GEN-END:variables

}
