/*
 * Runs the till count for an employee: ComprobarEmpleado checks the credentials,
 * insertaCajaEmpleado binds a till and a start date, CreaArqueo records the opening balance, and
 * ArqueoFinal compares the till's final balance with the employee's figure. The emple field
 * carries the employee between these calls, so CreaArqueo needs an earlier call that set emple and
 * gave it a till. A matching close notifies this object's observers. A mismatch appends a line to
 * a daily incident text file.
 */
package src;

import java.awt.Component;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

//Arqueo nos Devuelve el saldo final, cuando el trabajador quiera notificarlo, el saldo que tendrá al final del día se lo daremos
public class Arqueo extends Observable {
	/**
	 * Replaced by the till found in insertaCajaEmpleado; this first instance is only a default.
	 */
	Cajas caja = new Cajas();
	/**
	 * Written by ComprobarEmpleado, insertaCajaEmpleado and ArqueoFinal, and read by CreaArqueo.
	 */
	Empleado emple;
	private Component JfrmArqueoFinal;
	private Component JfrmArqueo;

	public void CreaArqueo(String saldoini) {
		DecimalFormat df1 = new DecimalFormat();
		Number n = 0;
		float salini = 0;
		try {
			// DecimalFormat uses the default locale's symbols, so where '.' groups digits and ','
			// marks decimals, "2.000,5" parses to 2000.5. On a parse failure the error is logged
			// and n stays 0, so the opening balance becomes 0.
			n = df1.parse(saldoini);
		} catch (ParseException ex) {
			Logger.getLogger(jFrmIngreReinte.class.getName()).log(Level.SEVERE,
					null, ex);
		}
		salini = n.floatValue();
		// Throws NullPointerException if emple is unset or has no till.
		emple.getC().setSaldo_ini(salini);

	}

	// comprobamos que el empleado existe y que su contraseña coincide,
	// mostrando el mensaje correspondiente si no es asi
	public boolean ComprobarEmpleado(Sucursal suc, String id, String contraseña) {
		boolean log = false;
		// The employee is stored in the field even when the password check below fails.
		emple = suc.DevuelveEmpleado(id);
		if (emple != null) {
			// A compareTo result of 0 means an exact, case-sensitive match.
			if (emple.getContraseña().compareTo(contraseña) == 0) {
				log = true;
			} else {
				JOptionPane
						.showMessageDialog(JfrmArqueo,
								"LA CONTRASEÑA ES INCORRECTA, VUELVA A INTENTARLO",
								"Arqueo Inicial", JOptionPane.INFORMATION_MESSAGE);
				log = false;
			}
		} else {
			JOptionPane.showMessageDialog(JfrmArqueo, "EL USUARIO NO EXISTE",
					"Arqueo Inicial", JOptionPane.INFORMATION_MESSAGE);
			log = false;
		}
		return log;
	}

	// le asignamos al usuario logeado la caja seleccionada y la fecha del
	// arqueo inicial
	public void insertaCajaEmpleado(int seleccion, Sucursal suc, String idEmple) {
		// Till ids are the digits as strings, so selection 3 looks up till "3"; a value outside 1
		// to 5 matches no branch and changes nothing.
		String p = String.valueOf(seleccion);
		if (seleccion == 1) {
			caja = suc.DevuelveCajas(p);
			emple = suc.DevuelveEmpleado(idEmple);
			emple.setIdempleado(idEmple);
			emple.setC(caja);
			Date Fechaini = new Date();
			emple.getC().setFechaArqueoInicial(Fechaini);

		}
		if (seleccion == 2) {
			caja = suc.DevuelveCajas(p);
			emple = suc.DevuelveEmpleado(idEmple);
			emple.setIdempleado(idEmple);
			emple.setC(caja);
			Date Fechaini = new Date();
			emple.getC().setFechaArqueoInicial(Fechaini);

		}
		if (seleccion == 3) {
			caja = suc.DevuelveCajas(p);
			emple = suc.DevuelveEmpleado(idEmple);
			emple.setIdempleado(idEmple);
			emple.setC(caja);
			Date Fechaini = new Date();
			emple.getC().setFechaArqueoInicial(Fechaini);

		}
		if (seleccion == 4) {
			caja = suc.DevuelveCajas(p);
			emple = suc.DevuelveEmpleado(idEmple);
			emple.setIdempleado(idEmple);
			emple.setC(caja);
			Date Fechaini = new Date();
			emple.getC().setFechaArqueoInicial(Fechaini);

		}
		if (seleccion == 5) {
			caja = suc.DevuelveCajas(p);
			emple = suc.DevuelveEmpleado(idEmple);
			emple.setIdempleado(idEmple);
			emple.setC(caja);
			Date Fechaini = new Date();
			emple.getC().setFechaArqueoInicial(Fechaini);

		}
	}

	// hacemos el arqueo final comprobando el saldo final de la caja con el
	// saldo que el usuario le proponga a su vez, en caso de que no coincida se
	// crear un fichero txt con un parte de incidencia.
	public void ArqueoFinal(Sucursal suc, String saldousu) {
		// The employee comes from the id the branch returns from getIdE, not from the emple field.
		emple = suc.DevuelveEmpleado(suc.getIdE());
		Date Fechafinal = new Date();
		// The closing date is stamped before the check, so it is kept whether or not the balances
		// match.
		emple.getC().setFechaArqueoFinal(Fechafinal);
		float saldoFinal = emple.getC().getSaldo_final();
		float usu = 0;
		DecimalFormat df1 = new DecimalFormat();
		Number n = 0;
		try {
			// If parsing fails, the employee is told and no comparison is made.
			n = df1.parse(saldousu);
		} catch (ParseException ex) {
			Logger.getLogger(jFrmIngreReinte1.class.getName()).log(
					Level.SEVERE, null, ex);
			JOptionPane.showMessageDialog(JfrmArqueoFinal, "EL SALDO INTRODUCIDO NO ES VALIDO",
					"Arqueo Final", JOptionPane.ERROR_MESSAGE);
			return;
		}
		usu = n.floatValue();
		// Exact float equality, so the two figures must parse to the same float value.
		if (saldoFinal == usu) {
			// Setting the same value again fires the till's own observers before this object's.
			emple.getC().setSaldo_final(saldoFinal);
			setChanged();
			notifyObservers();
			JOptionPane.showMessageDialog(JfrmArqueoFinal,
					"EL SALDO ES CORRECTO, ¡¡BUEN TRABAJO!!", "Arqueo Final",
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			try{
				Calendar calendar = Calendar.getInstance();    
		        calendar.setTime(Fechafinal);                   
			     // Calendar.MONTH counts from 0, hence the +1, so a MONTH value of 2 is written as
			     // 3. The true argument opens the file for appending, so every mismatch on the
			     // same day adds a line to one file in the working directory.
			     FileWriter fw=new FileWriter("Parte de Incidencia"+calendar.get(Calendar.DAY_OF_MONTH) + "_" +
			             ( calendar.get(Calendar.MONTH) + 1) + "_" +
			             calendar.get(Calendar.YEAR)+".txt", true);
			     BufferedWriter bw=new BufferedWriter(fw);
			     PrintWriter  salida=new PrintWriter (bw);
			     // Diferencia is the real balance minus the proposed one: a real balance of 2100
			     // and a proposed 2000 write 100.
			     salida.println("Empleado: "+emple.getIdempleado()+ "\tCaja: "+emple.getC().getIdCaja()+ "\tFecha: "+Fechafinal +"\tSaldo propuesto usuario: " + usu + "\tSaldo Real: "+ saldoFinal+"\tDiferencia: "+(saldoFinal-usu));
			     salida.close();
			 }
			catch(IOException ioex)
			{
			     System.out.println("Se presento el error: "+ioex.toString());
			}
			
			
			JOptionPane.showMessageDialog(JfrmArqueoFinal,
					"SE HA CREADO UN PARTE DE INCIDENCIA","Arqueo Final",JOptionPane.ERROR_MESSAGE );

		}

	}

}
