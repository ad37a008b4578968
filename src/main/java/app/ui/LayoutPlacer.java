/*
 * Placement callback that positions three measured children when the layout scope runs it: A at
 * (xA, yA), B at (xB, yB) and C at (xB, yC). All fields are final, so a new instance is needed
 * whenever a position changes.
 */
package app.ui;

public final class LayoutPlacer implements u3.c_2 {
   public final m0.U_2 placeableA;
   public final int xA;
   public final int yA;
   public final m0.U_2 placeableB;
   public final int xB;
   public final int yB;
   public final m0.U_2 placeableC;
   public final int yC;

   /**
    * The caller computes every coordinate; this class only passes them to m0.T_2.k. No x is stored
    * for C.
    */
   public LayoutPlacer(m0.U_2 placeableA, int xA, int yA, m0.U_2 placeableB, int xB, int yB, m0.U_2 placeableC, int yC) {
      super();
      this.placeableA = placeableA;
      this.xA = xA;
      this.yA = yA;
      this.placeableB = placeableB;
      this.xB = xB;
      this.yB = yB;
      this.placeableC = placeableC;
      this.yC = yC;
   }

   @Override
   public final Object a(Object input) {
      m0.T_2 scope = (m0.T_2)input;
      v3.j_2.e("$this$layout", scope);
      // Children are placed in the order A, B, C.
      m0.T_2.k(scope, this.placeableA, this.xA, this.yA);
      m0.U_2 second = this.placeableB;
      int x = this.xB;
      m0.T_2.k(scope, second, x, this.yB);
      // The third placeable shares the second one's x position.
      m0.T_2.k(scope, this.placeableC, x, this.yC);
      return f3.n_2.a;
   }
}
