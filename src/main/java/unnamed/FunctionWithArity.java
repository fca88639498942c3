/*
 * Function type that also reports how many parameters it takes.
 */
package unnamed;

public interface FunctionWithArity<R> extends FunctionBase<R> {
  int getArity();
}
