/*
 * Parses an effect description into shader, program and technique elements with a table-driven LR
 * shift/reduce automaton, and gathers the plain GLSL found between declarations into one shared
 * code buffer. The parse() loop keeps two parallel stacks, states in yyst and semantic values in
 * yysv, both indexed by yysp. Each yyr* method reduces a rule: it pops that rule's symbols, builds
 * a value into yyrv and returns the next state, which the loop then pushes. Named interfaces,
 * shaders and programs go into maps as they are reduced, so later declarations can refer to them
 * by name and must come after them in the input. getEffect() packages the shared code and the
 * collected techniques once parse() has returned true.
 */
package cz.galrilor.renderer.glfx.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GLFX file parser.
 */


public class GLFXParser implements GLFXTokens {
  /**
   * yyss is the starting capacity of both stacks, yytok is the lookahead token the automaton is
   * switching on, and yysp is the number of occupied stack slots, which is also the next free
   * index.
   */
  private int yyss= 100, yytok, yysp= 0;
  /**
   * State stack: yyst[i] is the automaton state that was pushed at depth i.
   */
  private int[] yyst;
  
  /**
   * Index into yyerrmsgs for a custom syntax-error message, or -1 to use the plain message passed
   * to yyerror.
   */
  protected int yyerrno= -1;
  /**
   * Value stack, parallel to yyst: a reduction stores its result at the same index where the
   * following goto state is pushed.
   */
  private Element[] yysv;
  /**
   * Value built by the most recent reduction; the yyr* methods write it into yysv before they
   * return the next state.
   */
  private Element yyrv;

  /**
   * Returns true when the input is accepted. A syntax error makes yyerror throw a
   * RuntimeException, and lexer I/O failures are wrapped the same way. Semantic errors only print
   * and parsing goes on.
   */
  public boolean parse() 
  {    int yyn= 0;
  
    // Stacks are rebuilt on each call, but the maps, the includes list and the techniques set are
    // not cleared, so a second parse() adds to the earlier results.
    yysp= 0; yyst= new int[ yyss ]; 
    yyerrno= -1; 
    // Both stacks are created with the same length; yyexpand keeps them equal in length.
    yysv= new Element[ yyss ];
 
    // The lookahead comes from the token field, which the constructor filled by calling yylex();
    // without that first read the automaton would start on a stale value.
    yytok= token;
    // yyn encodes the next action: 0..138 means push that state, state+139 means decide in that
    // state without pushing again, 278 accepts, 279 and 281 report errors, and 280 returns false.
    while( true )
    { switch( yyn )
      {
        // State 0 is pushed, and then the break leaves the switch so that yys0() picks the first
        // action after the loop body.
        case 0:         yyst[ yysp ]= 0; if( ++yysp>=yyst.length ) yyexpand();
                        break;
                        
        // Push-only cases such as this one carry no semantic value because they are gotos after a
        // reduction, which already stored its value in yysv at this index; control then falls
        // through into case 140 to choose the next action.
        case 1:         yyst[ yysp ]= 1; if( ++yysp>=yyst.length ) yyexpand();
        // Each case n+139 is the decision point for state n, reached either by falling through
        // after a push or directly when a reduction leaves the state unchanged.
        case 140:       yyn= yys1();     continue;
                        
        // The decision for state 2 is too wide for an inline switch, so yys2() chooses which
        // top-level construct to shift.
        case 2:         yyst[ yysp ]= 2; if( ++yysp>=yyst.length ) yyexpand();
        case 141:       yyn= yys2();     continue;
                        
        case 3:         yyst[ yysp ]= 3; if( ++yysp>=yyst.length ) yyexpand();
        case 142:       yyn= yys3();     continue;
        
        // A shift stores the lexer's semantic value for the current token and only then calls
        // yylex(), so the value belongs to the token being shifted and not to the new lookahead.
        case 4:         yyst[ yysp ]= 4; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 143:       yyn= yys4();     continue;
        
        case 5:         yyst[ yysp ]= 5; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        // Here token 13 is a syntax error with custom message 0; yyerr records the index and still
        // returns 281, so the generic error path runs with a better message.
        case 144:       switch( yytok ){ case 9: yyn= 10; break; case 13: yyn= yyerr(0,281); break; default: yyn= 281; }; continue;
        
        case 6:         yyst[ yysp ]= 6; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 145:       switch( yytok ){ case 9: yyn= 11; break; case 13: yyn= yyerr(0,281); break; default: yyn= 281; }; continue;
        
        case 7:         yyst[ yysp ]= 7; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        // A reduce action runs its yyr method at once, and that method's return value (a goto
        // state) becomes yyn for the next loop pass.
        case 146:       switch( yytok ){ case 9: yyn= 13; break; case 13: yyn= yyr54(); break; default: yyn= 281; }; continue;
        
        case 8:         yyst[ yysp ]= 8; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 147:       switch( yytok ){ case 9: yyn= 14; break; case 13: yyn= yyerr(0,281); break; default: yyn= 281; }; continue;
        
        case 9:         yyst[ yysp ]= 9; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 148:       switch( yytok ){ case 9: yyn= 15; break; case 13: yyn= yyerr(0,281); break; default: yyn= 281; }; continue;
        
        case 10:        yyst[ yysp ]= 10; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 149:       switch( yytok ){ case 13: yyn= yyr63(); break; default: yyn= 281; }; continue;
        
        case 11:        yyst[ yysp ]= 11; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 150:       switch( yytok ){ case 13: yyn= 17; break; default: yyn= 281; }; continue;
        
        case 12:        yyst[ yysp ]= 12; if( ++yysp>=yyst.length ) yyexpand();
        case 151:       switch( yytok ){ case 13: yyn= 18; break; default: yyn= 281; }; continue;
        
        case 13:        yyst[ yysp ]= 13; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 152:       switch( yytok ){ case 13: yyn= yyr53(); break; default: yyn= 281; }; continue;
        
        case 14:        yyst[ yysp ]= 14; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 153:       switch( yytok ){ case 14: yyn= 19; break; default: yyn= 281; }; continue;
        
        case 15:        yyst[ yysp ]= 15; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 154:       switch( yytok ){ case 13: yyn= 20; break; default: yyn= 281; }; continue;
        
        case 16:        yyst[ yysp ]= 16; if( ++yysp>=yyst.length ) yyexpand();
        case 155:       switch( yytok ){ case 13: yyn= 21; break; default: yyn= 281; }; continue;
        
        case 17:        yyst[ yysp ]= 17; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 156:       switch( yytok ){ case 17: yyn= yyerr(1,281); break; case 23: yyn= 25; break; default: yyn= 281; }; continue;
        
        case 18:        yyst[ yysp ]= 18; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 157:       switch( yytok ){ case 9: yyn= 28; break; default: yyn= 281; }; continue;
        
        case 19:        yyst[ yysp ]= 19; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        // Several lookahead tokens can select the same reduction; here two tokens trigger the
        // empty variables list (yyr14), while another token triggers the default storage type
        // (yyr18).
        case 158:       switch( yytok ){ case 4: case 19: yyn= yyr14(); break; case 24: yyn= yyr18(); break; case 25: yyn= 32; break; default: yyn= 281; }; continue;
        
        case 20:        yyst[ yysp ]= 20; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 159:       switch( yytok ){ case 15: yyn= 36; break; case 17: yyn= yyerr(1,281); break; default: yyn= 281; }; continue;
        
        case 21:        yyst[ yysp ]= 21; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 160:       switch( yytok ){ case 17: yyn= 37; break; default: yyn= 281; }; continue;
        
        case 22:        yyst[ yysp ]= 22; if( ++yysp>=yyst.length ) yyexpand();
        case 161:       switch( yytok ){ case 17: yyn= 38; break; default: yyn= 281; }; continue;
        
        case 23:        yyst[ yysp ]= 23; if( ++yysp>=yyst.length ) yyexpand();
        // Both list-ending tokens reduce a single shader usage to a new Shaders list; only the
        // token itself decides whether the list continues.
        case 162:       switch( yytok ){ case 17: case 23: yyn= yyr24(); break; default: yyn= 281; }; continue;
        
        case 24:        yyst[ yysp ]= 24; if( ++yysp>=yyst.length ) yyexpand();
        case 163:       switch( yytok ){ case 17: yyn= yyr22(); break; case 23: yyn= 25; break; default: yyn= 281; }; continue;
        
        case 25:        yyst[ yysp ]= 25; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 164:       switch( yytok ){ case 6: yyn= 40; break; case 14: yyn= 41; break; default: yyn= 281; }; continue;
        
        case 26:        yyst[ yysp ]= 26; if( ++yysp>=yyst.length ) yyexpand();
        case 165:       switch( yytok ){ case 21: yyn= 42; break; default: yyn= 281; }; continue;
        
        case 27:        yyst[ yysp ]= 27; if( ++yysp>=yyst.length ) yyexpand();
        case 166:       switch( yytok ){ case 9: yyn= 28; break; case 17: yyn= 44; break; default: yyn= 281; }; continue;
        
        case 28:        yyst[ yysp ]= 28; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 167:       switch( yytok ){ case 3: yyn= 46; break; case 4: case 21: yyn= yyr21(); break; case 6: yyn= 47; break; default: yyn= 281; }; continue;
        
        case 29:        yyst[ yysp ]= 29; if( ++yysp>=yyst.length ) yyexpand();
        case 168:       switch( yytok ){ case 4: case 19: yyn= yyr13(); break; default: yyn= 281; }; continue;
        
        case 30:        yyst[ yysp ]= 30; if( ++yysp>=yyst.length ) yyexpand();
        case 169:       switch( yytok ){ case 4: yyn= 48; break; case 19: yyn= 49; break; default: yyn= 281; }; continue;
        
        case 31:        yyst[ yysp ]= 31; if( ++yysp>=yyst.length ) yyexpand();
        case 170:       switch( yytok ){ case 24: yyn= 50; break; default: yyn= 281; }; continue;
        
        case 32:        yyst[ yysp ]= 32; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 171:       switch( yytok ){ case 24: yyn= yyr17(); break; default: yyn= 281; }; continue;
        
        case 33:        yyst[ yysp ]= 33; if( ++yysp>=yyst.length ) yyexpand();
        case 172:       switch( yytok ){ case 15: case 17: yyn= yyr35(); break; default: yyn= 281; }; continue;
        
        case 34:        yyst[ yysp ]= 34; if( ++yysp>=yyst.length ) yyexpand();
        case 173:       switch( yytok ){ case 15: yyn= 36; break; case 17: yyn= yyr33(); break; default: yyn= 281; }; continue;
        
        case 35:        yyst[ yysp ]= 35; if( ++yysp>=yyst.length ) yyexpand();
        case 174:       switch( yytok ){ case 17: yyn= yyr10(); break; default: yyn= 281; }; continue;
        
        case 36:        yyst[ yysp ]= 36; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 175:       switch( yytok ){ case 13: yyn= 53; break; default: yyn= 281; }; continue;
        
        case 37:        yyst[ yysp ]= 37; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 176:       switch( yytok ){ case 9: yyn= yyerr(2,281); break; case 21: yyn= yyr10(); break; default: yyn= 281; }; continue;
        
        case 38:        yyst[ yysp ]= 38; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 177:       switch( yytok ){ case 9: yyn= yyerr(2,281); break; case 21: yyn= yyr10(); break; default: yyn= 281; }; continue;
        
        case 39:        yyst[ yysp ]= 39; if( ++yysp>=yyst.length ) yyexpand();
        case 178:       switch( yytok ){ case 17: case 23: yyn= yyr23(); break; default: yyn= 281; }; continue;
        
        case 40:        yyst[ yysp ]= 40; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 179:       switch( yytok ){ case 18: yyn= 57; break; default: yyn= 281; }; continue;
        
        case 41:        yyst[ yysp ]= 41; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 180:       switch( yytok ){ case 11: yyn= 58; break; default: yyn= 281; }; continue;
        
        case 42:        yyst[ yysp ]= 42; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 181:       switch( yytok ){ case 9: case 17: yyn= yyr59(); break; default: yyn= 281; }; continue;
        
        case 43:        yyst[ yysp ]= 43; if( ++yysp>=yyst.length ) yyexpand();
        case 182:       switch( yytok ){ case 21: yyn= 59; break; default: yyn= 281; }; continue;
        
        case 44:        yyst[ yysp ]= 44; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 183:       switch( yytok ){ case 9: yyn= 28; break; default: yyn= 281; }; continue;
        
        case 45:        yyst[ yysp ]= 45; if( ++yysp>=yyst.length ) yyexpand();
        case 184:       switch( yytok ){ case 4: case 21: yyn= yyr57(); break; default: yyn= 281; }; continue;
        
        case 46:        yyst[ yysp ]= 46; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 185:       switch( yytok ){ case 9: yyn= 62; break; case 11: yyn= 63; break; default: yyn= 281; }; continue;
        
        case 47:        yyst[ yysp ]= 47; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 186:       switch( yytok ){ case 7: yyn= 64; break; case 9: yyn= 65; break; case 11: yyn= 66; break; default: yyn= 281; }; continue;
        
        case 48:        yyst[ yysp ]= 48; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 187:       switch( yytok ){ case 24: yyn= yyr18(); break; case 25: yyn= 32; break; default: yyn= 281; }; continue;
        
        case 49:        yyst[ yysp ]= 49; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 188:       switch( yytok ){ case 13: yyn= yyr63(); break; default: yyn= 281; }; continue;
        
        case 50:        yyst[ yysp ]= 50; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 189:       switch( yytok ){ case 9: yyn= 69; break; default: yyn= 281; }; continue;
        
        case 51:        yyst[ yysp ]= 51; if( ++yysp>=yyst.length ) yyexpand();
        case 190:       switch( yytok ){ case 15: case 17: yyn= yyr34(); break; default: yyn= 281; }; continue;
        
        case 52:        yyst[ yysp ]= 52; if( ++yysp>=yyst.length ) yyexpand();
        case 191:       switch( yytok ){ case 17: yyn= 70; break; default: yyn= 281; }; continue;
        
        case 53:        yyst[ yysp ]= 53; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 192:       switch( yytok ){ case 9: yyn= 73; break; default: yyn= 281; }; continue;
        
        case 54:        yyst[ yysp ]= 54; if( ++yysp>=yyst.length ) yyexpand();
        case 193:       switch( yytok ){ case 21: yyn= 74; break; default: yyn= 281; }; continue;
        
        case 55:        yyst[ yysp ]= 55; if( ++yysp>=yyst.length ) yyexpand();
        case 194:       switch( yytok ){ case 21: yyn= 75; break; default: yyn= 281; }; continue;
        
        case 56:        yyst[ yysp ]= 56; if( ++yysp>=yyst.length ) yyexpand();
        case 195:       switch( yytok ){ case 21: yyn= 76; break; default: yyn= 281; }; continue;
        
        case 57:        yyst[ yysp ]= 57; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 196:       switch( yytok ){ case 14: yyn= 77; break; default: yyn= 281; }; continue;
        
        case 58:        yyst[ yysp ]= 58; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 197:       switch( yytok ){ case 19: yyn= 78; break; default: yyn= 281; }; continue;
        
        case 59:        yyst[ yysp ]= 59; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 198:       switch( yytok ){ case 9: case 17: yyn= yyr58(); break; default: yyn= 281; }; continue;
        
        case 60:        yyst[ yysp ]= 60; if( ++yysp>=yyst.length ) yyexpand();
        case 199:       switch( yytok ){ case 4: case 21: yyn= yyr56(); break; default: yyn= 281; }; continue;
        
        case 61:        yyst[ yysp ]= 61; if( ++yysp>=yyst.length ) yyexpand();
        case 200:       switch( yytok ){ case 4: yyn= 80; break; case 21: yyn= yyr10(); break; default: yyn= 281; }; continue;
        
        case 62:        yyst[ yysp ]= 62; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 201:       switch( yytok ){ case 4: case 19: case 21: yyn= yyr20(); break; default: yyn= 281; }; continue;
        
        case 63:        yyst[ yysp ]= 63; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 202:       switch( yytok ){ case 4: case 19: case 21: yyn= yyr19(); break; default: yyn= 281; }; continue;
        
        case 64:        yyst[ yysp ]= 64; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 203:       switch( yytok ){ case 4: case 21: yyn= yyr61(); break; default: yyn= 281; }; continue;
        
        case 65:        yyst[ yysp ]= 65; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 204:       switch( yytok ){ case 4: case 21: yyn= yyr60(); break; default: yyn= 281; }; continue;
        
        case 66:        yyst[ yysp ]= 66; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 205:       switch( yytok ){ case 4: case 21: yyn= yyr62(); break; default: yyn= 281; }; continue;
        
        case 67:        yyst[ yysp ]= 67; if( ++yysp>=yyst.length ) yyexpand();
        case 206:       switch( yytok ){ case 4: case 19: yyn= yyr12(); break; default: yyn= 281; }; continue;
        
        case 68:        yyst[ yysp ]= 68; if( ++yysp>=yyst.length ) yyexpand();
        case 207:       switch( yytok ){ case 13: yyn= 81; break; default: yyn= 281; }; continue;
        
        case 69:        yyst[ yysp ]= 69; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 208:       switch( yytok ){ case 9: yyn= 82; break; default: yyn= 281; }; continue;
        
        case 70:        yyst[ yysp ]= 70; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 209:       yyn= yys70();    continue;
        
        case 71:        yyst[ yysp ]= 71; if( ++yysp>=yyst.length ) yyexpand();
        case 210:       switch( yytok ){ case 9: case 17: yyn= yyr38(); break; default: yyn= 281; }; continue;
        
        case 72:        yyst[ yysp ]= 72; if( ++yysp>=yyst.length ) yyexpand();
        case 211:       switch( yytok ){ case 9: yyn= 73; break; case 17: yyn= 84; break; default: yyn= 281; }; continue;
        
        case 73:        yyst[ yysp ]= 73; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 212:       switch( yytok ){ case 6: yyn= 85; break; default: yyn= 281; }; continue;
        
        case 74:        yyst[ yysp ]= 74; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 213:       yyn= yys74();    continue;
                        
        case 75:        yyst[ yysp ]= 75; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 214:       yyn= yys75();    continue;
        
        case 76:        yyst[ yysp ]= 76; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 215:       switch( yytok ){ case 17: case 23: yyn= yyr26(); break; default: yyn= 281; }; continue;
        
        case 77:        yyst[ yysp ]= 77; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 216:       switch( yytok ){ case 26: yyn= 86; break; default: yyn= 281; }; continue;
        
        case 78:        yyst[ yysp ]= 78; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 217:       switch( yytok ){ case 6: yyn= 87; break; default: yyn= 281; }; continue;
        
        case 79:        yyst[ yysp ]= 79; if( ++yysp>=yyst.length ) yyexpand();
        case 218:       switch( yytok ){ case 21: yyn= 88; break; default: yyn= 281; }; continue;
        
        case 80:        yyst[ yysp ]= 80; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 219:       switch( yytok ){ case 9: yyn= 28; break; default: yyn= 281; }; continue;
        
        case 81:        yyst[ yysp ]= 81; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 220:       switch( yytok ){ case 17: yyn= yyr10(); break; default: yyn= 281; }; continue;
        
        case 82:        yyst[ yysp ]= 82; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 221:       switch( yytok ){ case 3: yyn= 46; break; case 4: case 19: yyn= yyr21(); break; case 5: yyn= 92; break; default: yyn= 281; }; continue;
        
        case 83:        yyst[ yysp ]= 83; if( ++yysp>=yyst.length ) yyexpand();
        case 222:       switch( yytok ){ case 9: case 17: yyn= yyr37(); break; default: yyn= 281; }; continue;
        
        case 84:        yyst[ yysp ]= 84; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 223:       switch( yytok ){ case 15: case 17: yyn= yyr36(); break; default: yyn= 281; }; continue;
        
        case 85:        yyst[ yysp ]= 85; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 224:       switch( yytok ){ case 2: yyn= 95; break; case 7: yyn= 96; break; case 9: yyn= 97; break; case 11: yyn= 98; break; case 13: yyn= 99; break; default: yyn= 281; }; continue;
        
        case 86:        yyst[ yysp ]= 86; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 225:       switch( yytok ){ case 19: yyn= 100; break; default: yyn= 281; }; continue;
        
        case 87:        yyst[ yysp ]= 87; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 226:       switch( yytok ){ case 9: yyn= 101; break; default: yyn= 281; }; continue;
        
        case 88:        yyst[ yysp ]= 88; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 227:       yyn= yys88();    continue;
        
        case 89:        yyst[ yysp ]= 89; if( ++yysp>=yyst.length ) yyexpand();
        case 228:       switch( yytok ){ case 4: case 21: yyn= yyr55(); break; default: yyn= 281; }; continue;
        
        case 90:        yyst[ yysp ]= 90; if( ++yysp>=yyst.length ) yyexpand();
        case 229:       switch( yytok ){ case 17: yyn= 102; break; default: yyn= 281; }; continue;
        
        case 91:        yyst[ yysp ]= 91; if( ++yysp>=yyst.length ) yyexpand();
        case 230:       switch( yytok ){ case 4: case 19: yyn= yyr16(); break; default: yyn= 281; }; continue;
        
        case 92:        yyst[ yysp ]= 92; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 231:       switch( yytok ){ case 3: yyn= 46; break; case 4: case 19: yyn= yyr21(); break; default: yyn= 281; }; continue;
        
        case 93:        yyst[ yysp ]= 93; if( ++yysp>=yyst.length ) yyexpand();
        case 232:       switch( yytok ){ case 21: yyn= 104; break; default: yyn= 281; }; continue;
        
        case 94:        yyst[ yysp ]= 94; if( ++yysp>=yyst.length ) yyexpand();
        case 233:       switch( yytok ){ case 21: yyn= 105; break; default: yyn= 281; }; continue;
        
        case 95:        yyst[ yysp ]= 95; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 234:       switch( yytok ){ case 21: yyn= 106; break; default: yyn= 281; }; continue;
        
        case 96:        yyst[ yysp ]= 96; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 235:       switch( yytok ){ case 21: yyn= 107; break; default: yyn= 281; }; continue;
        
        case 97:        yyst[ yysp ]= 97; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 236:       switch( yytok ){ case 14: yyn= 108; break; case 21: yyn= 109; break; default: yyn= 281; }; continue;
        
        case 98:        yyst[ yysp ]= 98; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 237:       switch( yytok ){ case 21: yyn= 110; break; default: yyn= 281; }; continue;
        
        case 99:        yyst[ yysp ]= 99; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 238:       switch( yytok ){ case 2: yyn= 113; break; case 7: yyn= 114; break; case 9: yyn= 115; break; case 11: yyn= 116; break; default: yyn= 281; }; continue;
        
        case 100:       yyst[ yysp ]= 100; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 239:       switch( yytok ){ case 21: yyn= yyr11(); break; default: yyn= 281; }; continue;
        
        case 101:       yyst[ yysp ]= 101; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 240:       switch( yytok ){ case 14: yyn= 117; break; default: yyn= 281; }; continue;
        
        case 102:       yyst[ yysp ]= 102; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 241:       yyn= yys102();   continue;
        
        case 103:       yyst[ yysp ]= 103; if( ++yysp>=yyst.length ) yyexpand();
        case 242:       switch( yytok ){ case 4: case 19: yyn= yyr15(); break; default: yyn= 281; }; continue;
        
        case 104:       yyst[ yysp ]= 104; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 243:       switch( yytok ){ case 9: case 17: yyn= yyr43(); break; default: yyn= 281; }; continue;
        
        case 105:       yyst[ yysp ]= 105; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 244:       switch( yytok ){ case 9: case 17: yyn= yyr44(); break; default: yyn= 281; }; continue;
        
        case 106:       yyst[ yysp ]= 106; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 245:       switch( yytok ){ case 9: case 17: yyn= yyr40(); break; default: yyn= 281; }; continue;
        
        case 107:       yyst[ yysp ]= 107; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 246:       switch( yytok ){ case 9: case 17: yyn= yyr41(); break; default: yyn= 281; }; continue;
        
        case 108:       yyst[ yysp ]= 108; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 247:       switch( yytok ){ case 2: yyn= 113; break; case 7: yyn= 114; break; case 9: yyn= 115; break; case 11: yyn= 116; break; default: yyn= 281; }; continue;
        
        case 109:       yyst[ yysp ]= 109; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 248:       switch( yytok ){ case 9: case 17: yyn= yyr39(); break; default: yyn= 281; }; continue;
        
        case 110:       yyst[ yysp ]= 110; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 249:       switch( yytok ){ case 9: case 17: yyn= yyr42(); break; default: yyn= 281; }; continue;
        
        case 111:       yyst[ yysp ]= 111; if( ++yysp>=yyst.length ) yyexpand();
        case 250:       switch( yytok ){ case 4: case 17: case 19: yyn= yyr48(); break; default: yyn= 281; }; continue;
        
        case 112:       yyst[ yysp ]= 112; if( ++yysp>=yyst.length ) yyexpand();
        case 251:       switch( yytok ){ case 4: yyn= 119; break; case 17: yyn= 120; break; default: yyn= 281; }; continue;
        
        case 113:       yyst[ yysp ]= 113; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 252:       switch( yytok ){ case 4: case 17: case 19: yyn= yyr50(); break; default: yyn= 281; }; continue;
        
        case 114:       yyst[ yysp ]= 114; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 253:       switch( yytok ){ case 4: case 17: case 19: yyn= yyr51(); break; default: yyn= 281; }; continue;
        
        case 115:       yyst[ yysp ]= 115; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 254:       switch( yytok ){ case 4: case 17: case 19: yyn= yyr49(); break; default: yyn= 281; }; continue;
        
        case 116:       yyst[ yysp ]= 116; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 255:       switch( yytok ){ case 4: case 17: case 19: yyn= yyr52(); break; default: yyn= 281; }; continue;
        
        case 117:       yyst[ yysp ]= 117; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 256:       switch( yytok ){ case 19: yyn= 121; break; default: yyn= 281; }; continue;
        
        case 118:       yyst[ yysp ]= 118; if( ++yysp>=yyst.length ) yyexpand();
        case 257:       switch( yytok ){ case 4: yyn= 119; break; case 19: yyn= 122; break; default: yyn= 281; }; continue;
        
        case 119:       yyst[ yysp ]= 119; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 258:       switch( yytok ){ case 2: yyn= 113; break; case 7: yyn= 114; break; case 9: yyn= 115; break; case 11: yyn= 116; break; default: yyn= 281; }; continue;
        
        case 120:       yyst[ yysp ]= 120; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 259:       switch( yytok ){ case 21: yyn= yyr46(); break; default: yyn= 281; }; continue;
        
        case 121:       yyst[ yysp ]= 121; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 260:       switch( yytok ){ case 3: yyn= 125; break; case 17: case 23: yyn= yyerr(3,281); break; case 21: yyn= yyr28(); break; default: yyn= 281; }; continue;
        
        case 122:       yyst[ yysp ]= 122; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 261:       switch( yytok ){ case 21: yyn= yyr45(); break; default: yyn= 281; }; continue;
        
        case 123:       yyst[ yysp ]= 123; if( ++yysp>=yyst.length ) yyexpand();
        case 262:       switch( yytok ){ case 4: case 17: case 19: yyn= yyr47(); break; default: yyn= 281; }; continue;
        
        case 124:       yyst[ yysp ]= 124; if( ++yysp>=yyst.length ) yyexpand();
        case 263:       switch( yytok ){ case 21: yyn= 126; break; default: yyn= 281; }; continue;
        
        case 125:       yyst[ yysp ]= 125; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 264:       switch( yytok ){ case 8: yyn= 129; break; case 24: yyn= 130; break; default: yyn= 281; }; continue;
        
        case 126:       yyst[ yysp ]= 126; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 265:       switch( yytok ){ case 17: case 23: yyn= yyr25(); break; default: yyn= 281; }; continue;
        
        case 127:       yyst[ yysp ]= 127; if( ++yysp>=yyst.length ) yyexpand();
        case 266:       switch( yytok ){ case 4: case 21: yyn= yyr30(); break; default: yyn= 281; }; continue;
        
        case 128:       yyst[ yysp ]= 128; if( ++yysp>=yyst.length ) yyexpand();
        case 267:       switch( yytok ){ case 4: yyn= 131; break; case 21: yyn= yyr27(); break; default: yyn= 281; }; continue;
        
        case 129:       yyst[ yysp ]= 129; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 268:       switch( yytok ){ case 14: yyn= yyr64(); break; default: yyn= 281; }; continue;
        
        case 130:       yyst[ yysp ]= 130; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 269:       switch( yytok ){ case 14: yyn= yyr64(); break; default: yyn= 281; }; continue;
        
        case 131:       yyst[ yysp ]= 131; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 270:       switch( yytok ){ case 8: yyn= 129; break; case 24: yyn= 130; break; default: yyn= 281; }; continue;
        
        case 132:       yyst[ yysp ]= 132; if( ++yysp>=yyst.length ) yyexpand();
        case 271:       switch( yytok ){ case 14: yyn= 135; break; default: yyn= 281; }; continue;
        
        case 133:       yyst[ yysp ]= 133; if( ++yysp>=yyst.length ) yyexpand();
        case 272:       switch( yytok ){ case 14: yyn= 136; break; default: yyn= 281; }; continue;
        
        case 134:       yyst[ yysp ]= 134; if( ++yysp>=yyst.length ) yyexpand();
        case 273:       switch( yytok ){ case 4: case 21: yyn= yyr29(); break; default: yyn= 281; }; continue;
        
        case 135:       yyst[ yysp ]= 135; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 274:       switch( yytok ){ case 19: yyn= 137; break; default: yyn= 281; }; continue;
        
        case 136:       yyst[ yysp ]= 136; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 275:       switch( yytok ){ case 19: yyn= 138; break; default: yyn= 281; }; continue;
        
        case 137:       yyst[ yysp ]= 137; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 276:       switch( yytok ){ case 4: case 21: yyn= yyr32(); break; default: yyn= 281; }; continue;
        
        case 138:       yyst[ yysp ]= 138; yysv[ yysp ]= lexer.getSemantic(); yytok= yylex(); if( ++yysp>=yyst.length ) yyexpand();
        case 277:       switch( yytok ){ case 4: case 21: yyn= yyr31(); break; default: yyn= 281; }; continue;
      
      // State 139 is the pseudo-decision for state 0; it leaves the switch so yys0() runs, exactly
      // as after case 0.
      case 139:         break;
      
      // Accept: yys1() returns 278 only when state 1 sees token 0 as the lookahead.
      case 278:      return true;
  
      // yyerror throws a RuntimeException, so the false return below is reached only by jumping
      // straight to 280.
      case 279:       yyerror("stack overflow");
      case 280:         return false;
        
      // Generic syntax error; if an earlier yyerr call set yyerrno, yyerror shows that custom
      // message instead.
      case 281:       yyerror("syntax error");
                      return false;

      // Any other yyn loops again with the same value.
      default:          continue;
      }
      // Reached only through the breaks of cases 0 and 139, so the actions for state 0 live in
      // yys0().
      yyn= yys0();
    }
  }

  /**
   * Doubles both stacks so that the slot at yysp can always be written; it is called right after
   * yysp reaches the length, for example at 100 the arrays grow to 200.
   */
  protected void yyexpand() {
    // The value array is sized from yyst as well, so both stacks stay equal in length.
    int[] newyyst= new int[ 2*yyst.length ];
    Element[] newyysv= new Element[ 2*yyst.length ];         
    // Copies every slot, including values under the current top, because later reductions read
    // down to yysp-10.
    for( int i=0; i<yyst.length; i++ ) 
    { newyyst[i]=yyst[i];
      newyysv[i]=yysv[i];
    }
    yyst= newyyst;
    yysv= newyysv;
  }

  /**
   * In state 0, every lookahead in this set reduces the empty start rule (yyr2), which resets the
   * shared code; any other token is a syntax error.
   */
  private int yys0() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr2(); default: return 281; }
  }

  /**
   * State 1 is the loop head for top-level items: token 0 accepts the input, and any token that
   * can start an item first appends the GLSL the lexer gathered (yyr9) and moves to state 2.
   */
  private int yys1() {
    switch( yytok ) { case 0 :return 278;case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr9(); default: return 281; }
  }

  /**
   * Picks the shift state for each kind of top-level construct; token 15 here is an error with
   * message index 1.
   */
  private int yys2() {
    switch( yytok ) { case 10 :return 4;case 12 :return 5;case 15 :return yyerr(1,281);case 16 :return 6;case 20 :return 7;case 22 :return 8;case 27 :return 9; default: return 281; }
  }

  /**
   * After a top-level item is complete (state 3), yyr1 pops back to state 1 so the next item can
   * follow.
   */
  private int yys3() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr1(); default: return 281; }
  }

  /**
   * State 4 reduces an include (yyr6) as soon as one of the item-starting tokens or token 0
   * follows.
   */
  private int yys4() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr6(); default: return 281; }
  }

  /**
   * States 70, 74, 75, 88 and 102 each end a different top-level declaration; they reduce it only
   * when the lookahead could begin the next item or end the input.
   */
  private int yys70() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr8(); default: return 281; }
  }

  private int yys74() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr3(); default: return 281; }
  }

  private int yys75() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr5(); default: return 281; }
  }

  private int yys88() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr7(); default: return 281; }
  }

  private int yys102() {
    switch( yytok ) { case 0 :case 10 :case 12 :case 16 :case 20 :case 22 :case 27 :  return yyr4(); default: return 281; }
  }

  /**
   * Pops the GLSL-chunk marker and the finished item, then pushes state 1 again; no value is
   * stored because the items register themselves in the maps and collections.
   */
  private int yyr1() { yysp-= 2; return 1; }
  private int yyr2() { sharedCode.setLength( 0); sharedCode.append( "#line 1\n" );  yysv[ yysp-=  0 ] = yyrv; return 1; }




  /**
   * Location given as an integer literal; it pops the literal and the token before it, and the
   * literal's line is kept for error reports.
   */
  private int yyr19() { yyrv = (new ShaderElement.Variable.Location(((Element.Literal)yysv[ yysp-1]).getLine(), ((Element.Literal)yysv[ yysp-1]).getInt()) ); yysv[ yysp-=2 ] = yyrv; return yyplocation(); }
  private int yyr20() { yyrv = (new ShaderElement.Variable.Location(((Element.Identifier)yysv[ yysp-1]).getLine(), ((Element.Identifier)yysv[ yysp-1]).getString()) ); yysv[ yysp-=2 ] = yyrv; return yyplocation(); }
  /**
   * Empty location, used when a variable declares none; nothing is popped, so the value goes into
   * the current top slot.
   */
  private int yyr21() { yyrv = (new ShaderElement.Variable.Location() ); yysv[ yysp-=0 ] = yyrv; return yyplocation(); }
  
  /**
   * Goto on the location nonterminal: the state left on top after the pop decides where parsing
   * continues (28 leads to 45, 82 to 91, and any other to 103).
   */
  private int yyplocation() {
    switch( yyst[ yysp-1 ] )
    {
      case 28:         return 45;
      case 82:         return 91;
      default:          return 103;
    }  
  }


  /**
   * Attaches the state list at yysp-2 to the PassElement shifted at yysp-4 and reuses that same
   * element as the result, popping four symbols.
   */
  private int yyr36() { ((PassElement)yysv[ yysp-4 ]).setStates(((PassElement.States)yysv[ yysp-2 ])); yyrv = (((PassElement)yysv[ yysp-4 ])); yysv[ yysp-=4 ] = yyrv; return yyppass(); }
  
  /**
   * Goto after a completed pass: directly under state 20 it starts a new Passes list (33);
   * otherwise it appends to an existing one (51).
   */
  private int yyppass() {
    switch( yyst[ yysp-1 ] )
    {
      case 20:         return 33;
      default:          return 51;
    }  
  }


  /**
   * A state named exactly "Program" is special: its identifier value is looked up in the programs
   * map and not parsed as a value, so the program must be declared earlier in the input.
   */
  private int yyr39() { if("Program".equals(((Element.Identifier)yysv[ yysp-4 ]).getString())) {
                          // The map lookup uses the identifier two slots below the top, which is
                          // the value side of "name ... value".
                          ProgramElement program = programs.get(((Element.Identifier)yysv[ yysp-2 ]).getString());
                          if(program != null)
                            yyrv = (new StateElement.Program(((Element.Identifier)yysv[ yysp-4 ]), program));
                          else {
                            // An unknown program gives the shared ERROR_STATE placeholder and a
                            // printed error, so the rest of the pass still parses and gets
                            // checked.
                            yyrv = ERROR_STATE;
                            semanticError(((Element.Identifier)yysv[ yysp-2 ]).getLine(), "Undefined program " + ((Element.Identifier)yysv[ yysp-2 ]).getString());
                          }
                        } else {
                          // All other names go to StateElement.newState, which can reject the name
                          // or the value through checked exceptions; both become a printed error
                          // plus ERROR_STATE.
                          try {
                            yyrv = (StateElement.newState(((Element.Identifier)yysv[ yysp-4 ]), new ValueElement(((Element.Identifier)yysv[ yysp-2 ]))  ));
                          } catch(UnknownStateException | IllegalValueException e) {
                            yyrv = ERROR_STATE;
                            semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), e.getMessage());
                          }
                        }
                        yysv[ yysp-=4 ] = yyrv; return yyppass_state(); }
  
  
  /**
   * Same state assignment as the non-Program branch of yyr39, but the value slot holds a literal
   * token; yyr41 and yyr42 do the same for other literal kinds chosen by the automaton.
   */
  private int yyr40() { try {
                          yyrv = (StateElement.newState(((Element.Identifier)yysv[ yysp-4 ]), new ValueElement(((Element.Literal)yysv[ yysp-2 ]))));
                        } catch(UnknownStateException | IllegalValueException e) {
                          yyrv = ERROR_STATE;
                          semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), e.getMessage());
                        }
                        yysv[ yysp-=4 ] = yyrv; return yyppass_state(); }
                        
  private int yyr41() { try {
                          yyrv = (StateElement.newState(((Element.Identifier)yysv[ yysp-4 ]), new ValueElement(((Element.Literal)yysv[ yysp-2 ]))));
                        } catch(UnknownStateException | IllegalValueException e) {
                          yyrv = ERROR_STATE;
                          semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), e.getMessage());
                        }
                        yysv[ yysp-=4 ] = yyrv; return yyppass_state(); }
                        
  private int yyr42() { try {
                          yyrv = (StateElement.newState(((Element.Identifier)yysv[ yysp-4 ]), new ValueElement(((Element.Literal)yysv[ yysp-2 ]))));
                        } catch(UnknownStateException | IllegalValueException e) {
                          yyrv = ERROR_STATE;
                          semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), e.getMessage());
                        }
                        yysv[ yysp-=4 ] = yyrv; return yyppass_state(); }
  
  /**
   * Structured value: the slot at yysp-2 already holds the ValueElement.Structure built by yyr46,
   * so it is passed without wrapping.
   */
  private int yyr43() { try {
                          yyrv = (StateElement.newState(((Element.Identifier)yysv[ yysp-4 ]), (ValueElement.Structure)yysv[ yysp-2 ]));
                        } catch(UnknownStateException | IllegalValueException e) {
                          yyrv = ERROR_STATE;
                          semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), e.getMessage());
                        }
                        yysv[ yysp-=4 ] = yyrv; return yyppass_state(); }
                        
  /**
   * Vector value: the slot holds the ValueElement.Vector built by yyr45, which may be ERROR_VECTOR
   * when that check failed.
   */
  private int yyr44() { try {
                          yyrv = (StateElement.newState(((Element.Identifier)yysv[ yysp-4 ]), (ValueElement.Vector)yysv[ yysp-2 ]));
                        } catch(UnknownStateException | IllegalValueException e) {
                          yyrv = ERROR_STATE;
                          semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), e.getMessage());
                        }
                        yysv[ yysp-=4 ] = yyrv; return yyppass_state(); }

  /**
   * Goto after one state assignment: under state 53 it starts a new States list (71); otherwise it
   * appends to the open list (83).
   */
  private int yyppass_state() {
    switch( yyst[ yysp-1 ] )
    {
      case 53:         return 71;
      default:          return 83;
    }  
  }


  /**
   * Left-recursive list append: adds the new state to the list two slots down and keeps that same
   * list object as the value.
   */
  private int yyr37() { ((PassElement.States)yysv[ yysp-2 ]).addState(((StateElement)yysv[ yysp-1 ])); yyrv = (((PassElement.States)yysv[ yysp-2 ])); yysv[ yysp-=2 ] = yyrv; return 72; }
  /**
   * First element of a state list; --yysp pops one symbol and overwrites its slot with the new
   * list.
   */
  private int yyr38() { PassElement.States vars = (new PassElement.States(((StateElement)yysv[ yysp-1 ])) ); yyrv = vars; yysv[ --yysp ] = yyrv; return 72; }
  /**
   * Appends a pass to the Passes list in place, the same left-recursive pattern as the state list.
   */
  private int yyr34() { ((TechniqueElement.Passes)yysv[ yysp-2 ]).addPass(((PassElement)yysv[ yysp-1 ])); yyrv = (((TechniqueElement.Passes)yysv[ yysp-2 ])); yysv[ yysp-=2 ] = yyrv; return 34; }
  /**
   * Starts a Passes list from a single pass, so a list built this way always holds at least one
   * element.
   */
  private int yyr35() { TechniqueElement.Passes passes = (new TechniqueElement.Passes(((PassElement)yysv[ yysp-1 ])) ); yyrv = passes; yysv[ --yysp ] = yyrv; return 34; }

  private int yyr31() { StringBuilder layout = (new StringBuilder() ); layout.append("#line ").append("TODO: ((Element.StorageQualifier)yysv[yysp-4]).lineno").append("\n"); layout.append("layout").append("TODO: ((Element.Block)yysv[yysp-3]).strs[0]").append(' ').append("TODO: ((Element.StorageQualifier)yysv[yysp-4]).strs[0]").append(';').append("\n");  yysv[ yysp-=4 ] = yyrv; return yyplayout(); }
  /**
   * Pops four symbols and keeps the current yyrv as the value.
   */
  private int yyr32() {  yysv[ yysp-=4 ] = yyrv; return yyplayout(); }
  
  /**
   * Goto for this four-symbol construct: under state 125 it leads to 127, otherwise to 134.
   */
  private int yyplayout() {
    switch( yyst[ yysp-1 ] )
    {
      case 125:        return 127;
      default:          return 134;
    }  
  }
  
  
  /**
   * Passes the finished Shaders list through unchanged, replacing the single symbol it came from.
   */
  private int yyr22() { yyrv = (((ProgramElement.Shaders)yysv[ yysp-1 ])); yysv[ --yysp ] = yyrv; return 22; }
  
  
  
  
  
  /**
   * Empty rule that makes the lexer read a raw brace-delimited block as one Element.Block value,
   * so the contents never pass through the automaton as tokens.
   */
  private int yyr63() { yyrv = (readBlock('{','}') );  yysv[ yysp-=0 ] = yyrv;
    switch( yyst[ yysp-1 ] )
    {
      case 10:         return 16;
      default:          return 68;
    }
  }
  /**
   * Same raw read for a parenthesised block; the goto depends on whether state 129 or 131 sits
   * below.
   */
  private int yyr64() { yyrv = (readBlock('(',')') );  yysv[ yysp-=0 ] = yyrv; return yyptechnique_passes(); }
  
  /**
   * 129 leads to 132; any other state, in practice 131 since those two shift the tokens that
   * trigger this rule, leads to 133.
   */
  private int yyptechnique_passes() {
    switch( yyst[ yysp-1 ] )
    {
      case 129:         return 132;
      default:          return 133;
    }  
  }
    
  /**
   * Takes the plain GLSL text the lexer gathered before the next top-level token and appends it to
   * sharedCode, which keeps the code between declarations in source order.
   */
  private int yyr9() { sharedCode.append(lexer.getGLSLCode()); yysv[ yysp-=0 ] = yyrv; return 2; }
  /**
   * Resets the lexer and writes a "#line" directive with the lexer's current line, so the code
   * appended next reports line numbers that match the source file.
   */
  private int yyr10() { lexer.reset(); sharedCode.append("#line ").append(lexer.getLine()).append("\n"); yysv[ yysp-=0 ] = yyrv; return yypshader(); }
  
  /**
   * Goto after that reset marker; the state below tells which declaration it precedes (35 gives
   * 52, 37 gives 54, 38 gives 55, 61 gives 79, others give 90).
   */
  private int yypshader() {
    switch( yyst[ yysp-1 ] )
    {
      case 35:         return 52;
      case 37:         return 54;
      case 38:         return 55;
      case 61:         return 79;
      default:          return 90;
    }
  }
  
  
  /**
   * Sets the path of the resource element at yysp-4 from the string literal at yysp-2; yyr26 later
   * reads the file from this path.
   */
  private int yyr11() { ((Element.Resource)yysv[ yysp-4 ]).setPath(((Element.Literal)yysv[ yysp-2 ]).getString()); yyrv = (((Element.Resource)yysv[ yysp-4 ])); yysv[ yysp-=4 ] = yyrv; return 56; }
  
  /**
   * Pops one symbol and goes to state 12, as yyr54 does without popping; both lead on to the same
   * block read.
   */
  private int yyr53() { yysv[ --yysp ] = yyrv; return 12; }
  private int yyr54() {  yysv[ yysp-=0 ] = yyrv; return 12; }
  
  
  /**
   * Pops two symbols and keeps the current yyrv; yyr60, yyr61 and yyr62 do the same for
   * three-symbol forms, differing only in the token that ends them.
   */
  private int yyr57() {  yysv[ yysp-=2 ] = yyrv; return yypsampler_var();  }
  
  
  private int yyr60() {  yysv[ yysp-=3 ] = yyrv; return yypsampler_var();  }
  
  
  private int yyr61() {  yysv[ yysp-=3 ] = yyrv; return yypsampler_var();  }
  
  
  private int yyr62() {  yysv[ yysp-=3 ] = yyrv; return yypsampler_var();  }
  
  
  /**
   * Goto for these variants: the state below (18, 27 or 44) gives the continuation, and any other
   * gives 89.
   */
  private int yypsampler_var() {
    switch( yyst[ yysp-1 ] )
    {
      case 18:         return 26;
      case 27:         return 43;
      case 44:         return 60;
      default:          return 89;
    }
  }
  
  
  /**
   * Three- and two-symbol forms that both lead to state 27, where another item of the same list
   * may follow.
   */
  private int yyr58() {  yysv[ yysp-=3 ] = yyrv; return 27;  }
  private int yyr59() {  yysv[ yysp-=2 ] = yyrv; return 27;  }
  
  
  /**
   * List rules leading to state 61: the first pops three symbols (a separator plus the next item),
   * the second pops one.
   */
  private int yyr55() {  yysv[ yysp-=3 ] = yyrv; return 61;  }
  private int yyr56() { yysv[ --yysp ] = yyrv; return 61; }
  
  
  /**
   * Shader usage naming a shader declared earlier: the name is looked up in the shaders map, so a
   * shader used before its declaration is reported as undefined.
   */
  private int yyr25() { ShaderElement shader = shaders.get(((Element.Identifier)yysv[ yysp-5 ]).getString());
                        if(shader == null) {
                          semanticError(((Element.Identifier)yysv[ yysp-5 ]).getLine(), "Undefined shader " + ((Element.Identifier)yysv[ yysp-5 ]).getString());
                          shader = ERROR_SHADER;
                        }
                        // Takes the type from yysp-10 and the integer literal from yysp-8, and
                        // stores a snapshot of sharedCode as it is right now, so GLSL that appears
                        // later in the file is not part of this usage.
                        ProgramElement.ShaderUsage usage = (new ProgramElement.ShaderUsage(((ProgramElement.ShaderType)yysv[ yysp-10 ]), ((Element.Literal)yysv[ yysp-8 ]).getInt(), sharedCode.toString(), shader) );
                        yyrv = usage;
                        if(shader != ERROR_SHADER) {}
                        yysv[ yysp-=10 ] = yyrv; return yypshader_def(); }
  /**
   * Shader usage whose source is an external resource: the file is read now, its text is stored on
   * the resource element, and a new ShaderElement wraps it.
   */
  private int yyr26() { ShaderElement shader;
                        try {
                          // The path was set by yyr11; readResource throws IOException both for a
                          // missing resource and for a read failure.
                          String code = readResource(((Element.Resource)yysv[ yysp-2 ]).getPath());
                          ((Element.Resource)yysv[ yysp-2 ]).setCode(code);
                          shader = new ShaderElement(((Element.Resource)yysv[ yysp-2 ]));
                        } catch(IOException e) {
                          semanticError(((Element.Resource)yysv[ yysp-2 ]).getLine(), "Could not load shader from resource: " + ((Element.Resource)yysv[ yysp-2 ]).getPath());
                          shader = ERROR_SHADER;
                        }
                        // Passes -1 in place of the integer the named form takes from a literal,
                        // and snapshots sharedCode the same way yyr25 does.
                        ProgramElement.ShaderUsage usage = (new ProgramElement.ShaderUsage(((ProgramElement.ShaderType)yysv[ yysp-4 ]), -1, sharedCode.toString(), shader) );
                        yyrv = usage;
                        if(shader != ERROR_SHADER) {}
                        yysv[ yysp-=4 ] = yyrv; return yypshader_def(); }
  
  
  
  /**
   * Goto after a shader usage: under state 17 it starts a new Shaders list (23); otherwise it
   * appends (39).
   */
  private int yypshader_def() {
    switch( yyst[ yysp-1 ] )
    {
      case 17:         return 23;
      default:          return 39;
    }
  }
    
  /**
   * Optional trailing part that leads to state 124: the present form pops two symbols, and the
   * empty form pops none.
   */
  private int yyr27() {  yysv[ yysp-=2 ] = yyrv; return 124; }
  private int yyr28() {  yysv[ yysp-=0 ] = yyrv; return 124; }
  /**
   * List rules leading to state 128: three symbols for a separator plus an item, one symbol for
   * the first item.
   */
  private int yyr29() {  yysv[ yysp-=3 ] = yyrv; return 128;  }
  private int yyr30() { yysv[ --yysp ] = yyrv; return 128; }
  
  /**
   * Variable declaration with six symbols. The type name at yysp-4 is looked up among the declared
   * interfaces; a match binds the InterfaceElement, and otherwise the name is kept as a plain
   * string type.
   */
  private int yyr15() { InterfaceElement iface = interfaces.get(((Element.Identifier)yysv[ yysp-4 ]).getString());
                        if(iface != null)
                          yyrv = (new ShaderElement.Variable(((Element.StorageType)yysv[ yysp-6 ]), ((Element.StorageQualifier)yysv[ yysp-5 ]), iface, ((Element.Identifier)yysv[ yysp-3 ]), true, ((ShaderElement.Variable.Location)yysv[ yysp-1 ])) );
                        else
                          yyrv = (new ShaderElement.Variable(((Element.StorageType)yysv[ yysp-6 ]), ((Element.StorageQualifier)yysv[ yysp-5 ]), (((Element.Identifier)yysv[ yysp-4 ])).getString(), ((Element.Identifier)yysv[ yysp-3 ]), true, ((ShaderElement.Variable.Location)yysv[ yysp-1 ])) );
                          // The boolean passed just before the location is true here and false in
                          // the five-symbol form of yyr16; the pop count matches each form.
                          yysv[ yysp-=6 ] = yyrv; return yypshader_var(); }
  
  /**
   * Five-symbol form of the variable declaration, with the same interface-or-plain-type choice as
   * yyr15.
   */
  private int yyr16() { InterfaceElement iface = interfaces.get(((Element.Identifier)yysv[ yysp-3 ]).getString());
                        if(iface != null)
                          yyrv = (new ShaderElement.Variable(((Element.StorageType)yysv[ yysp-5 ]), ((Element.StorageQualifier)yysv[ yysp-4 ]), iface, ((Element.Identifier)yysv[ yysp-2 ]), false, ((ShaderElement.Variable.Location)yysv[ yysp-1 ])) );
                        else
                          yyrv = (new ShaderElement.Variable(((Element.StorageType)yysv[ yysp-5 ]), ((Element.StorageQualifier)yysv[ yysp-4 ]), (((Element.Identifier)yysv[ yysp-3 ])).getString(), ((Element.Identifier)yysv[ yysp-2 ]), false, ((ShaderElement.Variable.Location)yysv[ yysp-1 ])) );
                          yysv[ yysp-=5 ] = yyrv; return yypshader_var(); }
                          
  /**
   * Goto after one variable: under state 19 it starts a new Variables list (29); otherwise it
   * appends (67).
   */
  private int yypshader_var() {
    switch( yyst[ yysp-1 ] )
    {
      case 19:         return 29;
      default:          return 67;
    }
  }  
  
  /**
   * Appends a variable to the list three slots down; the middle symbol is the separator.
   */
  private int yyr12() { ((ShaderElement.Variables)yysv[ yysp-3 ]).addVariable(((ShaderElement.Variable)yysv[ yysp-1 ])); yyrv = (((ShaderElement.Variables)yysv[ yysp-3 ])); yysv[ yysp-=3 ] = yyrv; return 30; }
  /**
   * Starts a Variables list from its first variable.
   */
  private int yyr13() { yyrv = (new ShaderElement.Variables(((ShaderElement.Variable)yysv[ yysp-1 ])) ); yysv[ --yysp ] = yyrv; return 30; }
  /**
   * Empty Variables list, so a shader may declare no variables at all.
   */
  private int yyr14() { yyrv = (new ShaderElement.Variables() ); yysv[ yysp-=0 ] = yyrv; return 30; }
  /**
   * Appends a shader usage to the program's Shaders list in place.
   */
  private int yyr23() { ((ProgramElement.Shaders)yysv[ yysp-2 ]).addShader(((ProgramElement.ShaderUsage)yysv[ yysp-1 ])); yyrv = (((ProgramElement.Shaders)yysv[ yysp-2 ])); yysv[ yysp-=2 ] = yyrv; return 24; }
  /**
   * Starts a Shaders list from one usage.
   */
  private int yyr24() { yyrv = (new ProgramElement.Shaders(((ProgramElement.ShaderUsage)yysv[ yysp-1 ])) ); yysv[ --yysp ] = yyrv; return 24; }
  /**
   * Explicit storage type, passed through as the value.
   */
  private int yyr17() { yyrv = (((Element.StorageType)yysv[ yysp-1 ])); yysv[ --yysp ] = yyrv; return 31; }
  /**
   * No storage type given: a default Element.StorageType is created, so later casts in yyr15 and
   * yyr16 still get an object.
   */
  private int yyr18() { yyrv = (new Element.StorageType() ); yysv[ yysp-=0 ] = yyrv; return 31; }
  
  /**
   * Wraps the value list at yysp-2 in a Structure and pops three symbols, the opening and closing
   * delimiters and the list.
   */
  private int yyr46() { yyrv = (new ValueElement.Structure((ValueElement.ValueList)yysv[ yysp-2 ]) );   yysv[ yysp-=3 ] = yyrv; return 93; }
  
  /**
   * Passes the finished Passes list through unchanged.
   */
  private int yyr33() { yyrv = (((TechniqueElement.Passes)yysv[ yysp-1 ])); yysv[ --yysp ] = yyrv; return 35; }
  
  /**
   * Completes an interface declaration: the keyword's InterfaceElement gets its name and raw
   * source block, and it is registered by name for later variable lookups in yyr15 and yyr16.
   */
  private int yyr3() { ((InterfaceElement)yysv[ yysp-7 ]).setName(((Element.Identifier)yysv[ yysp-6 ]));
                       ((InterfaceElement)yysv[ yysp-7 ]).setSource(((Element.Block)yysv[ yysp-5 ]));
                       // HashMap.put replaces an earlier interface with the same name, so the
                       // later declaration wins for any use that follows it.
                       interfaces.put(((Element.Identifier)yysv[ yysp-6 ]).getString(), ((InterfaceElement)yysv[ yysp-7 ]));
                       yysv[ yysp-=8 ] = yyrv; return 3; }
  
  /**
   * Completes a shader declaration: the element gets its name, variables and body block from fixed
   * offsets within its ten symbols.
   */
  private int yyr4() { ((ShaderElement)yysv[ yysp-9 ]).setName(((Element.Identifier)yysv[ yysp-8 ]));
                       ((ShaderElement)yysv[ yysp-9 ]).setVariables(((ShaderElement.Variables)yysv[ yysp-6 ]));
                       ((ShaderElement)yysv[ yysp-9 ]).setBlock(((Element.Block)yysv[ yysp-4 ]));
                       // Registering here, at reduction time, is what lets shader usages that come
                       // later look the shader up by name.
                       shaders.put(((Element.Identifier)yysv[ yysp-8 ]).getString(), ((ShaderElement)yysv[ yysp-9 ]));
                       yysv[ yysp-=10 ] = yyrv; return 3; }
  
  /**
   * Completes a program declaration and registers it by name for "Program" state assignments.
   */
  private int yyr5() { ((ProgramElement)yysv[ yysp-7 ]).setName(((Element.Identifier)yysv[ yysp-6 ]));
                       ((ProgramElement)yysv[ yysp-7 ]).setShaders(((ProgramElement.Shaders)yysv[ yysp-4 ]));
                       // A repeated program name replaces the earlier entry for any later lookup.
                       programs.put(((Element.Identifier)yysv[ yysp-6 ]).getString(), ((ProgramElement)yysv[ yysp-7 ]));
                       yysv[ yysp-=8 ] = yyrv; return 3; }
  
  /**
   * Include directive: the resource text is placed into sharedCode between "#line" directives so
   * that compiler messages can be traced to the included file and back.
   */
  private int yyr6() { try {
                         String code = readResource(((Element.Include)yysv[ yysp-1 ]).getPath());
                         // The path is added before the size is read, so the first include gets
                         // source number 1, the second gets 2, and so on.
                         includes.add(((Element.Include)yysv[ yysp-1 ]).getPath());
                         sharedCode.append("#line 1 ").append(includes.size()).append("\n");
                         sharedCode.append(code).append("\n");
                         sharedCode.append("#line ").append(((Element.Include)yysv[ yysp-1 ]).getLine() + 1).append(" 0").append("\n");
                       } catch(IOException e) {
                         semanticError(((Element.Include)yysv[ yysp-1 ]).getLine(), "Cannot open include file " + ((Element.Include)yysv[ yysp-1 ]).getPath());
                       }
                       yysv[ yysp-=2 ] = yyrv; return 3; }
  
  /**
   * Pops nine symbols and keeps the current yyrv; this declaration registers nothing.
   */
  private int yyr7() {  yysv[ yysp-=9 ] = yyrv; return 3; }
  
  /**
   * Completes a technique: it gets its name and Passes list and is added to the set that getEffect
   * returns.
   */
  private int yyr8() { ((TechniqueElement)yysv[ yysp-6 ]).setName(((Element.Identifier)yysv[ yysp-5 ]));
                       ((TechniqueElement)yysv[ yysp-6 ]).setPasses(((TechniqueElement.Passes)yysv[ yysp-3 ]));
                       // Techniques are not kept by name; they go into a HashSet, so how
                       // duplicates behave depends on TechniqueElement's equals and hashCode.
                       techniques.add(((TechniqueElement)yysv[ yysp-6 ]));
                       yysv[ yysp-=7 ] = yyrv; return 3; }
  
  /**
   * Vector value such as "type(a, b, c)": the type identifier must be valid, and the list must be
   * homogeneous with 2 to 4 elements; for example three floats give a float vector, while one or
   * five elements give the dimension error.
   */
  private int yyr45() { if(ValueElement.Vector.isValidType(((Element.Identifier)yysv[ yysp-4 ])))
                          if(((ValueElement.ValueList)yysv[ yysp-2 ]).isHomogeneous() && 2 <= ((ValueElement.ValueList)yysv[ yysp-2 ]).getSize() && ((ValueElement.ValueList)yysv[ yysp-2 ]).getSize() <= 4)
                            switch(((ValueElement.ValueList)yysv[ yysp-2 ]).getHomogeneousType()) {
                            // The element type found in the list selects float or integer storage.
                            case FLOAT:
                              yyrv = (new ValueElement.Vector(((Element.Identifier)yysv[ yysp-4 ]).getLine(), ((ValueElement.ValueList)yysv[ yysp-2 ]).asFloatList()) );
                              break;
                            case INTEGER:
                              yyrv = (new ValueElement.Vector(((Element.Identifier)yysv[ yysp-4 ]).getLine(), ((ValueElement.ValueList)yysv[ yysp-2 ]).asIntList()) );
                              break;
                            // Any other homogeneous type, such as a list of identifiers, is
                            // reported and replaced with ERROR_VECTOR.
                            default:
                              yyrv = (ERROR_VECTOR);
                              semanticError(((ValueElement.ValueList)yysv[ yysp-2 ]).getLine(), "vector type");
                              break;
                            }
                          else {
                            // This check covers both mixed element types and a size outside 2..4,
                            // so the message names both causes.
                            yyrv = (ERROR_VECTOR);
                            semanticError(((ValueElement.ValueList)yysv[ yysp-2 ]).getLine(), "not homogeneous or wrong dimension vector");
                          }
                        else {
                          // The error is reported at the type identifier's line, while the two
                          // errors above use the value list's line.
                          yyrv = (ERROR_VECTOR);
                          semanticError(((Element.Identifier)yysv[ yysp-4 ]).getLine(), "invalid vector type " + ((Element.Identifier)yysv[ yysp-4 ]).getString());
                        }
                        // Pops four symbols, the type identifier, both delimiters and the list, so
                        // ERROR_VECTOR still stands in for the whole construct.
                        yysv[ yysp-=4 ] = yyrv; return 94; }

  /**
   * Appends a value to the list three slots down, skipping the separator between them.
   */
  private int yyr47() { ((ValueElement.ValueList)yysv[ yysp-3 ]).addValue(((ValueElement)yysv[ yysp-1 ])); yyrv = (((ValueElement.ValueList)yysv[ yysp-3 ])); yysv[ yysp-=3 ] = yyrv; return yypvalue_list(); }
  /**
   * Starts a value list from its first value.
   */
  private int yyr48() { yyrv = (new ValueElement.ValueList(((ValueElement)yysv[ yysp-1 ])) ); yysv[ --yysp ] = yyrv; return yypvalue_list(); }
  
  /**
   * Goto after a value list: under state 99 (a structure) it leads to 112, and otherwise (the
   * vector form) to 118.
   */
  private int yypvalue_list() {
    switch( yyst[ yysp-1 ] )
    {
      case 99:         return 112;
      default:          return 118;
    }
  }
  
  /**
   * Each single value is wrapped in a ValueElement; yyr50 to yyr52 do the same for the literal
   * kinds, told apart only by the token that was shifted.
   */
  private int yyr49() { yyrv = (new ValueElement(((Element.Identifier)yysv[ yysp-1 ])));  yysv[ --yysp ] = yyrv; return yypvalue(); }
  private int yyr50() { yyrv = (new ValueElement(((Element.Literal)yysv[ yysp-1 ])));  yysv[ --yysp ] = yyrv; return yypvalue(); }
  private int yyr51() { yyrv = (new ValueElement(((Element.Literal)yysv[ yysp-1 ])));  yysv[ --yysp ] = yyrv; return yypvalue(); }
  private int yyr52() { yyrv = (new ValueElement(((Element.Literal)yysv[ yysp-1 ])));  yysv[ --yysp ] = yyrv; return yypvalue(); }
  
  /**
   * Goto after one value: under state 119, which follows a separator, it appends (123); otherwise
   * it starts a list (111).
   */
  private int yypvalue() {
    switch( yyst[ yysp-1 ] )
    {
      case 119:        return 123;
      default:          return 111;
    }
  }
  
  /**
   * Records which custom message to use and passes the action code through, so a table entry can
   * set the message and take the error path in one expression.
   */
  private int yyerr(int e, int n) { yyerrno=e; return n; }
  
  /**
   * Custom syntax-error messages, indexed by the first argument of yyerr calls 0 to 3.
   */
  protected String yyerrmsgs[]={
    "Expected identifier before interface/shader/program/technique body",
    "Pass/program/technique can not be empty",
    "Expected ';' after interface/program declaration",
    "Expected ';' after shader usage"
  };
  
  /** Lexer supplying the tokens */
  
  private GLFXLexer lexer;
  
  /** Current token */
  
  private int token;
  
  /** Parts of GLSL code included in GLFX file */
  
  private StringBuilder sharedCode = new StringBuilder();
  
  /** Include files */
  
  private List<String> includes = new ArrayList<>();
  
  /** Interfaces */
  
  private Map<String,InterfaceElement> interfaces = new HashMap<>();
  
  /** Shaders */
  
  private Map<String,ShaderElement> shaders = new HashMap<>();
  
  /** Programs */
  
  private Map<String,ProgramElement> programs = new HashMap<>();
  
  /** Techniques */
  
  private Set<TechniqueElement> techniques = new HashSet<>();
  
  /** Constants */
  
  private static final ShaderElement ERROR_SHADER = new ShaderElement();
  /**
   * Shared placeholders returned in place of a failed element; being static, they are the same
   * objects in every parser, and yyr25 and yyr26 compare by identity against ERROR_SHADER.
   */
  private static final ProgramElement ERROR_PROGRAM = new ProgramElement();
  /**
   * Stands in for a state assignment that failed, so the pass's state list keeps one entry per
   * assignment.
   */
  private static final StateElement ERROR_STATE = new StateElement.Error();
  /**
   * Stands in for a malformed vector so that yyr44 can still cast the slot and go on.
   */
  private static final ValueElement.Vector ERROR_VECTOR = new ValueElement.Vector();
  
  /**
   * A parser is bound to one lexer and reads its first lookahead at construction, before parse()
   * is called.
   */
  public GLFXParser(GLFXLexer lexer) { 
    this.lexer = lexer;
    
    // parse() copies this token into yytok as its first lookahead.
    yylex(); // reads the first token before parsing starts
  }
  
  /**
   * Convenience constructor that builds the lexer over the given stream.
   */
  public GLFXParser(InputStream is) {
    this(new GLFXLexer(is));
  }
  
  /**
   * Reads the next token into the token field and also returns it, so parse() and the shift cases
   * always see the same value.
   */
  public final int yylex() {
    try {
      // A checked IOException from the lexer becomes an unchecked RuntimeException, so parse() has
      // no throws clause and read failures reach the caller that way.
      token = lexer.yylex();
      return token;
    } catch(IOException e) {
      throw new RuntimeException(e);
    }
  }
  
  /** Returns GLFX effect built by this parser */
  
  public GLFXEffect getEffect() {
    // Reads sharedCode as it is when called, so this should follow a successful parse(); before
    // parse() it holds no collected code.
    return new GLFXEffect(sharedCode.toString(), techniques);
  }
  
  /**
   * Delegates raw block reading to the lexer and wraps its IOException the same way yylex does.
   */
  private Element.Block readBlock(char openChar, char closeChar) {
    try {
      return lexer.readBlock(openChar, closeChar);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Loads a resource relative to this class's package (or from the classpath root for a path that
   * starts with "/") and returns its text.
   */
  private String readResource(String path) throws IOException {
    StringBuilder text = new StringBuilder();
    // Try-with-resources closes the stream even when reading fails.
    try (InputStream is = GLFXParser.class.getResourceAsStream(path)) {
      // getResourceAsStream returns null for a missing resource; turning that into IOException
      // lets callers handle missing and unreadable files with one catch.
      if(is == null) 
        throw new IOException();
      
      // Uses the platform default charset, since no charset is given.
      BufferedReader reader = new BufferedReader(new InputStreamReader(is));
      String line;
      // readLine removes "\r\n" or "\n", and each line is given back a "\n", so the result always
      // uses "\n" and ends with one unless the resource is empty.
      while((line = reader.readLine()) != null)
        text.append(line).append("\n");
    }
    return text.toString();
  }
  
  /**
   * Fatal syntax error: it builds "line:error:message" from the lexer's current line and throws,
   * which ends parse().
   */
  private void yyerror(String message) {
    // A custom message chosen by yyerr replaces the generic one.
    message = (yyerrno < 0) ? message : yyerrmsgs[yyerrno];
    StringBuilder sb = new StringBuilder();
    sb.append(lexer.getLine());
    sb.append(":error:");
    sb.append(message);
    throw new RuntimeException(sb.toString());
  }
  
  /**
   * Non-fatal error: prints to standard error and returns, so the caller substitutes a placeholder
   * and parsing goes on; parse() can still return true after such errors.
   */
  private void semanticError(int line, String message) {
    System.err.println("error:" + line + ": " + message);
  }
}
