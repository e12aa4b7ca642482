/*
 * Main window of the branch counter. It shows the current employee, its till and the till
 * balance, and opens the screen of each job. It observes every till (through Sucursal.addob), the
 * branch itself (till top-ups from the central till), and the Arqueo and IngresoReintegro objects
 * of the screens it opens, so the figures follow every change.
 */
package src;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JFrmPrincipal extends JFrame implements Observer {

    private Sucursal suc;
    private JLabel lblEstado = new JLabel();

    public JFrmPrincipal(Sucursal suc) {
        super("Banco Colombino - Sucursal");
        this.suc = suc;
        suc.addob(this);
        suc.addObserver(this);

        JPanel botones = new JPanel(new GridLayout(0, 1, 5, 5));
        JButton btnArqueo = new JButton("Arqueo inicial");
        btnArqueo.addActionListener(e -> new JfrmArqueo(suc).setVisible(true));
        botones.add(btnArqueo);
        JButton btnIngreso = new JButton("Ingreso");
        btnIngreso.addActionListener(e -> new jFrmIngreReinte(suc, this).setVisible(true));
        botones.add(btnIngreso);
        JButton btnReintegro = new JButton("Reintegro");
        btnReintegro.addActionListener(e -> new jFrmIngreReinte1(suc, this).setVisible(true));
        botones.add(btnReintegro);
        JButton btnArqueoFinal = new JButton("Arqueo final");
        btnArqueoFinal.addActionListener(e -> new JfrmArqueoFinal(suc, this).setVisible(true));
        botones.add(btnArqueoFinal);
        JButton btnRemesas = new JButton("Remesas");
        btnRemesas.addActionListener(e -> new jfrmRemesaCargos(suc).setVisible(true));
        botones.add(btnRemesas);
        JButton btnNuevaCuenta = new JButton("Nueva cuenta");
        btnNuevaCuenta.addActionListener(e -> new JfrmNuevaCuenta(suc).setVisible(true));
        botones.add(btnNuevaCuenta);
        JButton btnConsultas = new JButton("Consultas");
        btnConsultas.addActionListener(e -> new JfrmConsultas(suc).setVisible(true));
        botones.add(btnConsultas);
        JButton btnEmpleados = new JButton("Empleados");
        btnEmpleados.addActionListener(e -> new JfrmDirector(suc).setVisible(true));
        botones.add(btnEmpleados);

        getContentPane().add(lblEstado, BorderLayout.NORTH);
        getContentPane().add(botones, BorderLayout.CENTER);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        update(null, null);
        setSize(420, 480);
    }

    /**
     * Text of the status line: the current employee, its till and the till balance, or a notice
     * while no opening count has been done.
     */
    static String estado(Sucursal suc) {
        if (suc.getIdE() == null) {
            return "Sin arqueo inicial";
        }
        return "Empleado: " + suc.getIdE() + "   Caja: " + suc.idcaja() + "   Saldo: "
                + suc.DevuelveSaldoCaja();
    }

    @Override
    public void update(Observable o, Object arg) {
        lblEstado.setText(estado(suc));
    }
}
