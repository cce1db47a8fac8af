/*
 * Empty abstract base class that carries the rsnScriptSetVarI annotation and declares no members.
 */
package app.memory;

import app.memory.rsnScriptSetVarI;

@rsnScriptSetVarI
abstract class AbstractBase {
}
