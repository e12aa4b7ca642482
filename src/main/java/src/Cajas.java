/*
 * Holds one till's id, its balances and the dates of its opening and closing counts. Only
 * setSaldo_final notifies observers, so watchers see changes to the final balance but not to saldo
 * or to the opening balance.
 */
package src;

import java.util.Date;
import java.util.Observable;

public class Cajas extends Observable{

	private float saldo;
	private float saldo_final;
	private float saldo_ini;
	private String idCaja;
	private Date FechaArqueoInicial;
	private Date FechaArqueoFinal;

	public float getSaldo() {
		return saldo;
	}

	public void setSaldo(float val) {
		saldo = val;
	}

	public float getSaldo_final() {
		return saldo_final;
	}


	public void setSaldo_final(float val) {
		saldo_final = val;
		// setChanged has to come first, or notifyObservers sends nothing.
		setChanged();
		notifyObservers();
	}

	public float getSaldo_ini() {
		return saldo_ini;
	}

	public void setSaldo_ini(float val) {
		saldo_ini = val;
	}

	public String getIdCaja() {
		return idCaja;
	}

	public void setIdCaja(String idCaja) {
		this.idCaja = idCaja;
	}

	public Date getFechaArqueoInicial() {
		return FechaArqueoInicial;
	}

	public void setFechaArqueoInicial(Date fechaArqueoInicial) {
		FechaArqueoInicial = fechaArqueoInicial;
	}
	public Date getFechaArqueoFinal() {
		return FechaArqueoFinal;
	}

	public void setFechaArqueoFinal(Date fechaArqueoFinal) {
		FechaArqueoFinal = fechaArqueoFinal;
	}

}
