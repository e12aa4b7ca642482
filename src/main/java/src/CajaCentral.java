/*
 * Central till type with its own central and opening balances and a reference to another till. Its
 * saldoini field is separate from the opening balance inherited from Cajas.
 */
package src;

public class CajaCentral extends Cajas{

	float saldoCentral;
	float saldoini;
	Cajas numCaja;
	public float getSaldoini() {
		return saldoini;
	}
	public void setSaldoini(float saldoini) {
		this.saldoini = saldoini;
	}
	public Cajas getNumCaja() {
		return numCaja;
	}
	public void setNumCaja(Cajas numCaja) {
		this.numCaja = numCaja;
	}
	public float getSaldoCentral() {
		return saldoCentral;
	}
	public void setSaldoCentral(float saldoCentral) {
		this.saldoCentral = saldoCentral;
	}
	
	
}
