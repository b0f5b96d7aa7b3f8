package com.selravan.android.full;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class LunarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {
    private Context mContext;

    class LunarThread extends Thread {

        int enemigosVivos = 0;
        boolean enviados = false;
        public boolean gana = false;
        public boolean pierde = false;
        public boolean brecuperado = false;
        public int mCanvasHeight = 1;
        Bloque[] bloques = new Bloque[0];
        int enemigosTopeReseva = 0;
        int numeroEnemigosReseva = 0;
        int enemigosParaSalir = 0;
        private SurfaceHolder mSurfaceHolder;
        private Handler mHandler;
        public int mCanvasWidth = 1;
        ContadorNiveles contador;
        int maxDisparos;
        Cosa[] disparos;
        Caja recuperardisparo;
        Cosa[] dispaEnemigos;
        Cosa[] enemigos;
        public int mMode;
        public int dificultad;
        Cosa[] enemigosReserva;
        int tiempo;
	    Gelatina gelatina;
	    Caja []cajas;
	    boolean estrellas;
	    boolean sonido;
        private MediaPlayer mp_cristal;
        private MediaPlayer mp_crecer;
        private MediaPlayer mp_gelatina_golpe;
	    private MediaPlayer mp_malo_muerto;
	    private MediaPlayer mp_metal;
	    int puntos;
	    
        private MediaPlayer mp_disparoagua;
        private MediaPlayer mp_disparofuego;
        private MediaPlayer mp_disparooja;
        private MediaPlayer mp_disparorayo;
        private MediaPlayer mp_disparosandia;
        private MediaPlayer mp_disparojefefinal;
        boolean bombas;
        
        /**
         * One pass of collision and game-state rules, run entirely under the mSurfaceHolder lock.
         * The order matters: shots cancel enemy shots first, then enemies fire, blocks are
         * resolved, player shots hit enemies, the win check and reserve refill run, and only then
         * can enemy shots and bodies hurt the gelatina. Any setState(6) followed by return skips
         * every remaining step of this pass.
         */
        private void destruccion(){
			 //Calculo de la accion 
			 synchronized (mSurfaceHolder) 
			 {
			    // Recounted every pass in the enemy loop below and compared with enemigosParaSalir
			    // for the reserve refill.
			    enemigosVivos=0;
				// The recovery box is created once when the gelatina is down to one vida.
				// brecuperado stops it being recreated every pass until it is picked up, after
				// which a new one can appear.
				if (gelatina.vidas<=1 && brecuperado==false)
				{
					brecuperado=true;
					recuperardisparo = new Caja (mContext,-1,1,mCanvasWidth,mCanvasHeight);
				}
				int i=0,f=0;
			for (i=0;i<disparos.length;i++){
				for (f=0;f<dispaEnemigos.length;f++){
						if (disparos[i].contiene(dispaEnemigos [f])==true 
						 && disparos[i].desaparecido==false
						 && disparos[i].muerto==false){
							if (dispaEnemigos[f].desaparecido==false){
								dispaEnemigos [f].destruir();
								disparos[i].chocaContraDisparo();
										if (sonido) {
										    try{
										    // Sounds restart only when not already playing.
										    // prepare() is valid only in some player states, so
										    // its failure is ignored and start() is still tried.
										    // Any sound error is swallowed so it never interrupts
										    // the collision pass.
										    if (mp_gelatina_golpe.isPlaying()==false) 
										    {
									            try { mp_gelatina_golpe.prepare(); } catch(Exception e) {}
										    	mp_gelatina_golpe.start();
										    }
										    
										    }catch(Exception e) {}
										}
						}
					}
				}
			}
				
			// The pickup only counts while brecuperado is set. Difficulty 1 refills to 6 vidas, 2
			// grows three times and 3 grows twice. Any other value grows nothing, but the box is
			// still consumed.
			if (gelatina.contiene(recuperardisparo)==true && brecuperado==true)
			{
				if (dificultad==1)
				{
				while (gelatina.vidas<6)
					gelatina.crecer();
				}
				else
					if (dificultad==2)
					{
						gelatina.crecer();
						gelatina.crecer();
						gelatina.crecer();
					}
					else
						if (dificultad==3)
						{
							gelatina.crecer();
							gelatina.crecer();
						}
				brecuperado=false;
				recuperardisparo.destruir();
				if (sonido) {
	                try
	                {
	                if (mp_crecer.isPlaying()==false)
	                {
			            
	                    try { mp_crecer.prepare(); } catch(Exception e) {}
	                    mp_crecer.start();
	                }
	                
	                }catch(Exception e) {}
				}
			}
			
				for (f=0;f<enemigos.length; f++){
				       if (enemigos[f].desaparecido==false)
				    	   enemigosVivos+=1;
				       // An enemy fires only when alive and its shot timer has run out. The timer
				       // is restored right after, so it fires once per interval.
				       if ((enemigos [f].muerto==false)&&(enemigos[f].tiempoTiro<=0)){
				    	   enemigos[f].disparar();
					       if (sonido) {
							    // codigoSonido values 1 to 6 pick the shot sound. Any other code
							    // fires silently.
							    switch(enemigos[f].codigoSonido){
							        case 1:{
							            try{
							            if (mp_disparoagua.isPlaying()==false)
							            {
									        
							                try { mp_disparoagua.prepare(); } catch(Exception e) {}
							                mp_disparoagua.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 2:{
							            try{
							            if (mp_disparofuego.isPlaying()==false)
							            {
									        
							                try { mp_disparofuego.prepare(); } catch(Exception e) {}
							                mp_disparofuego.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 3:{
							            try{
							            if (mp_disparooja.isPlaying()==false)
							            {
									        
							                try { mp_disparooja.prepare(); } catch(Exception e) {}
							                mp_disparooja.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 4:{
							            try{
							            if (mp_disparorayo.isPlaying()==false)
							            {
									        
							                try { mp_disparorayo.prepare(); } catch(Exception e) {}
							                mp_disparorayo.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 5:{
							            try{
							            if (mp_disparosandia.isPlaying()==false)
							            {
									        
							                try { mp_disparosandia.prepare(); } catch(Exception e) {}
							                mp_disparosandia.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 6:{
							            try{
							            if (mp_disparojefefinal.isPlaying()==false)
							            {
									        
							                try { mp_disparojefefinal.prepare(); } catch(Exception e) {}
							                mp_disparojefefinal.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        }
					       }
					       enemigos[f].restaurarTiro();
					       enemigos[f].lanzarDisparo(dispaEnemigos);
		         }
				}

				for (i=0;i<bloques.length;i++)
				{
					for (f=0;f<enemigos.length;f++)
					{
						// contieneMalo decides how the enemy reacts, and only live enemies
						// touching a standing block are checked.
						if (enemigos [f].muerto==false && enemigos[f].contiene(bloques [i])&&!bloques[i].desaparecido)
						{
							enemigos [f].choca(bloques[i].contieneMalo(enemigos[f]));
						}
					}
				}

				for (i=0;i<bloques.length;i++)
	            {
	                 for (f=0;f<dispaEnemigos.length;f++)
	                	 if (dispaEnemigos[f].desaparecido==false)
	                	 {
		                	 if (dispaEnemigos[f].contiene(bloques[i])&&bloques[i].desaparecido==false)
		                	 {
			                     if (bloques[i].destruible) 
			                     {
			                         dispaEnemigos[f].destruir();
			                         bloques[i].destruir();
							         if (sonido) {
									    try{
									    if (mp_cristal.isPlaying()==false) 
									    {
								            try { mp_cristal.prepare(); } catch(Exception e) {}
									    	mp_cristal.start();
									    }
								        }catch(Exception e) {}
								     }
			                     }            		                	 
		                	 else
		                	 {
			                	 // A non-destructible block stops the shot at its top edge, taking
			                	 // mY as the block centre. For example, mY 300 and height 40 give
			                	 // 280.
			                	 dispaEnemigos[f].choque(bloques[i].mY-bloques[i].mLanderHeight/2);
							     if (sonido) {
								    try{
								    if (mp_metal.isPlaying()==false) 
								    {
							            try { mp_metal.prepare(); } catch(Exception e) {}
								    	mp_metal.start();
								    }
							        }catch(Exception e) {}
							     }
		                	 }
		                	 }
	                	 }
	            }
				
				for (i=0;i<bloques.length;i++)
	            {
	                 for (f=0;f<disparos.length;f++)
	                 	 if (disparos[f].desaparecido==false)
	                 	 {
		                	 if (disparos[f].contiene(bloques[i])&&bloques[i].desaparecido==false)
		                	 {
			                     if (bloques[i].destruible) 
			                     {
			                         disparos[f].destruir();
			                         bloques[i].destruir();
							         if (sonido) {
									    try{
									    if (mp_cristal.isPlaying()==false) 
									    {
								            try { mp_cristal.prepare(); } catch(Exception e) {}
									    	mp_cristal.start();
									    }
								        }catch(Exception e) {}
								     }
			                     }            		                	 
		                	 else
		                	 {
		                		 disparos[f].choque(bloques[i].mY-bloques[i].mLanderHeight/2);
			                     bloques[i].destruir();
							     if (sonido) {
								    try{
								    if (mp_metal.isPlaying()==false) 
								    {
							            try { mp_metal.prepare(); } catch(Exception e) {}
								    	mp_metal.start();
								    }
							        }catch(Exception e) {}
							     }
		                	 }
		                	 }
	                 	 }
	            }

				// Player shots hit enemies only after enviados is set. This loop runs to
				// maxDisparos, so maxDisparos must never exceed disparos.length. The shot boxes
				// keep the two equal by rebuilding the array.
				if (enviados)
				for (i=0;i<maxDisparos;i++)
					for (f=0;f<enemigos.length;f++)
					{
						if (disparos[i].contiene(enemigos [f])==true 
						 && disparos[i].desaparecido==false
						 && disparos[i].destruido==false){
							if (false==enemigos [f].muerto && enemigos [f].desaparecido==false)
							{
								enemigos [f].destruir(enemigos);
								disparos[i].destruir();
										if (sonido) {
										    try{
										    if (mp_malo_muerto.isPlaying()==false) 
										    {
									            try { mp_malo_muerto.prepare(); } catch(Exception e) {}
										    	mp_malo_muerto.start();
									        }
										    
										    }catch(Exception e) {}
										}
							}
						}
				}
				// The level counts as cleared only when every enemy slot is desaparecido. Dead but
				// still visible enemies keep it open.
				boolean ganado=true;
				for(i=0;i<enemigos.length;i++)
					if (enemigos[i].desaparecido==false)
					{
						ganado=false;
						break;
					}
				// sacamos enemigos de la reserva a los huecos de los desaparecidos
				if (enemigosVivos<=enemigosParaSalir && numeroEnemigosReseva>0)
				{
					i=0;
					boolean fin=false;
					ganado=false;
					int numeroEnemigosSacadosReserva=0;
					while (fin==false)
					{
							if (enemigos[i].desaparecido==true)
							{
								enemigos[i]=enemigosReserva[numeroEnemigosReseva-1];
								if (numeroEnemigosReseva>0)
									numeroEnemigosReseva-=1;
								else
									fin=true;
								numeroEnemigosSacadosReserva+=1;
							}	
							i+=1;
							if (numeroEnemigosSacadosReserva>=enemigosTopeReseva || (numeroEnemigosReseva==0) || i>enemigos.length-1)
								fin=true;
					}
				}
				// On a win, bombas mode and level 2 or higher end with state 6. Only the final
				// level adds the remaining tiempo as a bonus. Lower levels advance the counter and
				// set state 5 without returning, so the rest of this pass still runs.
				if (ganado)
				{
					int fase=contador.getNivel();
					
	               if (bombas==true)
	                {
	                	setState(6);
	                	return;
	                }
	               else
	               {
					if (fase>=2)
					{
						gana=true;
						//A+adimos puntos por tiempo
						if (tiempo>0)
							sumaPuntos(tiempo);
	                	setState(6);
	                	return;
					}
					else
					{
						gana=true;
						int faseE=contador.getNivel();
						faseE+=1;
						contador.setNivel(faseE);
						setState(5);
					}
	               }   
				}
					for (f=0;f<dispaEnemigos.length; f++)
					{
						if (dispaEnemigos[f].desaparecido==false)
						if (gelatina.contiene(dispaEnemigos [f])==true){
							{
							// destruimos a la gelatina
						 	gelatina.destruir();
							if (sonido) 
							{
							    try
							    {
							    if (mp_gelatina_golpe.isPlaying()==false) 
							    {
						            try { mp_gelatina_golpe.prepare(); } catch(Exception e) {}
							    	mp_gelatina_golpe.start();
							    }
							    
							    }catch(Exception e) {}
							}
							// destruimos el disparo
						    dispaEnemigos[f].desaparecido=true;
						    // On a lost gelatina, bombas mode ends at once. On the last counter
						    // life, the life is still taken before state 6 so the UI shows zero
						    // lives. Otherwise perderVida moves the game to state 1.
						    if (gelatina.destruido==true)
							{
		                		pierde=true;
                                if (bombas==true)
                                {
		                        	setState(6);
                                	return;
                                }
                                else
	                             if (contador.getVidas()<=1)
	                             {
                            		 perderVida();
	                            	 setState(6);
	                            	 return;
	       				     	 }
		                         else
		                         {
                            		 perderVida();
		                         }
						}
						}
						}
					}
					for (f=0;(f<enemigos.length); f++)
					{
						if  (gelatina.contiene(enemigos [f])==true && enemigos[f].desaparecido==false){
							if  (enemigos[f].muerto==false)
							{
								// The gelatina eats a live enemy only when its power is more than
								// 6 above the enemy's. For example, power 15 eats an enemy of
								// power 8 (8 < 9) but not one of power 9.
								if (enemigos[f].getPotencia()<gelatina.getPotencia()-6)
								{
								        enemigos[f].desaparecido=true;
								        gelatina.comerEnemigo();
										// creciendo
										if (sonido) {
										    try{
										    if (mp_crecer.isPlaying()==false) 
										    {
									            try { mp_crecer.prepare(); } catch(Exception e) {}
										    	mp_crecer.start();
										    }
										    
										    }catch(Exception e) {}
										}
								}
								else
								{
			                	 if (sonido) {
									    try{
									    if (mp_gelatina_golpe.isPlaying()==false) 
									    {
								            try { mp_gelatina_golpe.prepare(); } catch(Exception e) {}
									    	mp_gelatina_golpe.start();
									    }
									    
									    }catch(Exception e) {}
									}
			                	 
				                	 // A strong enemy (power above 20) strips the gelatina down to
				                	 // one vida in one contact. A weaker one costs a single hit.
				                	 if (enemigos[f].getPotencia()>20)
				                	 {
		                                 //muchas vidas a la vez
				                		 while (gelatina.vidas>1)
												gelatina.quitarVida();
									}
				                	 else
				                	 {
				                     gelatina.destruir();
				                	 }
							        if (gelatina.destruido==true)
							        {
							        	pierde=true;
							        	if (bombas==true)
							        	{
							        		setState(6);
							        		return;
							        	}
							        	if (contador.getVidas()<=1)
							        	{
							        		perderVida();
							        		setState(6);
							        		return;
							        	}
							        	perderVida();
							        }
								}
							}
							else
							{
                            	 // A dead enemy is eaten only after it reaches the ground. This is
                            	 // the only place enemy points are added.
                            	 if (enemigos[f].desaparecido==false)
                            	 if (enemigos[f].estaEnSuelo())
                            	 {
								        gelatina.comerEnemigo();
								        enemigos[f].desaparecido=true;
		                                sumaPuntos(enemigos[f].puntos);
										if (sonido) {
										    try{
										    if (mp_crecer.isPlaying()==false) 
										    {
									            try { mp_crecer.prepare(); } catch(Exception e) {}
										    	mp_crecer.start();
										    }
										    
										    }catch(Exception e) {}
										}
                            	 }
							}
						}
					}
					        	
	                // Boxes are used up on contact. Only tipoCaja 2, 3 and 4 have an effect.
	                for (i=0;(i<cajas.length); i++)
		                if  (cajas[i].desaparecido==false && gelatina.contiene(cajas[i])==true)
		                {
		                	// destruimos la caja
		                	cajas[i].destruir();
	                	     ejecutarCaja(cajas[i].tipoCaja);
		                }

			
      }
        }
        private void sonarEnemigos(int key)
        {
        	MediaPlayer aux = null;
            switch (key)
		    {
			    case 0:{
			        try{
			            if (aux.isPlaying()==false)
			            {
					        
			                try { aux.prepare(); } catch(Exception e) {}
			                aux.start();
			            }
			            
			        }catch(Exception e) {}
		            MediaPlayer.create(mContext, R.drawable.sound_disparo_agua);
			           break;
	             }
	             case 1:{
			            MediaPlayer.create(mContext, R.drawable.sound_disparo_agua);
		                break;
		         }
			     case 2:{
	                MediaPlayer.create(mContext, R.drawable.sound_malo_fuego);
	     	        break;
	          }
			     case 3:{
	                MediaPlayer.create(mContext, R.drawable.sound_gelatinante);
	     	        break;
	          }
			     case 4:{
	                MediaPlayer.create(mContext, R.drawable.sound_disparo_electrico);
	     	        break;
	          }
			     case 5:{
	                MediaPlayer.create(mContext, R.drawable.sound_disparo_sandia);
	     	        break;
	          }
			     case 6:{
		                MediaPlayer.create(mContext, R.drawable.sound_malo_jefefinal);
		     	        break;
		          }
		    }
       }
        private void ejecutarCaja(int tipoC){
	        switch (tipoC)
	        {
	              case 2:{
			         ejecutarCajaDobleDisparo();
		             break;   
   
                  }
	              case 3:{
			         ejecutarCajaVidas();
		             break;   
                  }
	              case 4:{
	                 ejecutarCajaReloj();
                     break;   
	               
	              }
            }
	
        }
        /**
         * Once mMode is 6 the score is frozen. The new total goes to the UI thread through
         * mHandler, flagged by "haypuntos" with the value as text under "puntos".
         */
        private void sumaPuntos(int puntos2)
        {
	    	synchronized (mSurfaceHolder) 
			 {
		        if (mMode!= 6)
		        {
		        	int p=contador.getPuntos();
		        	
		        	if (dificultad==1)
		        		puntos=(int) (puntos*0.7);
		        	if (dificultad==1)
		        		puntos=(int) (puntos*1.3);
		        	
					p+=puntos2;
					contador.setPuntos(p);
					Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("haypuntos" , 1);
                    b.putString("puntos", ""+p);
                    msg.setData(b);
                	mHandler.sendMessage(msg);
		        }
			 }
        }
        
        /**
         * Takes one counter life only if any remain, and then moves to state 1. At zero it goes
         * straight to state 6. Slot n gets 0 when vidas >= n and 4 otherwise. For example, 2 vidas
         * give v1 and v2 = 0, and v3 and v4 = 4.
         */
        private void perderVida()
        {
	    	synchronized (mSurfaceHolder) 
			 {
		        int vidas=contador.getVidas();
		        if (vidas>0)
	    		{
					vidas-=1;
				    contador.setVidas(vidas);
	    			Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
	                b.putInt("v1s", 1);
	                b.putInt("v2s", 1);
	                b.putInt("v3s", 1);
	                b.putInt("v4s", 1);
				    if (vidas>=1)
				    b.putInt("v1", 0);
				    else
				       b.putInt("v1", 4);
				    
				    if (vidas>=2)
					   b.putInt("v2", 0);
				    else
					   b.putInt("v2", 4);
				    
				    if (vidas>=3)
					   b.putInt("v3", 0);
				    else
					   b.putInt("v3", 4);
					if (vidas>=4)
					   b.putInt("v4", 0);
					else
					   b.putInt("v4", 4);
					msg.setData(b);
			   		mHandler.sendMessage(msg);
	    		    setState(1);
	    		}
	    		else
	    		{
	    			setState(6);
	    		}
			 }
        }
        
        /**
         * Same slot mapping as perderVida without changing the count. With more than 4 vidas, all
         * four slots get 0.
         */
        private void pintaVidas()
        {
	    	synchronized (mSurfaceHolder) 
			 {
		        int vidas=contador.getVidas();
	    		
	    			Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
	                b.putInt("v1s", 1);
	                b.putInt("v2s", 1);
	                b.putInt("v3s", 1);
	                b.putInt("v4s", 1);
				    if (vidas>=1)
				    b.putInt("v1", 0);
				    else
				       b.putInt("v1", 4);
				    
				    if (vidas>=2)
					   b.putInt("v2", 0);
				    else
					   b.putInt("v2", 4);
				    
				    if (vidas>=3)
					   b.putInt("v3", 0);
				    else
					   b.putInt("v3", 4);
					if (vidas>=4)
					   b.putInt("v4", 0);
					else
					   b.putInt("v4", 4);
					msg.setData(b);
			   		mHandler.sendMessage(msg);
	    		    
	    	    }
        }
        private void ejecutarCajaVidas()
        {
        	synchronized (mSurfaceHolder) 
			 {
    		 	 int vi=contador.getVidas();
    		 	 
    		 	 vi+=1;
    		 	 contador.setVidas(vi);
    		 	 
    		 	 pintaVidas();
			 }
        }
        /**
         * Rebuilds disparos with two slots, all marked desaparecido so none are in flight. Any
         * shot already flying is dropped. maxDisparos must change with the array.
         */
        private void ejecutarCajaDobleDisparo()
        {
        	  maxDisparos=2;
              estrellas=false;
  	        disparos = new Disparo[maxDisparos];
  	        for (int i=0;i<maxDisparos;i++)
  	        {
  	        		Disparo d = new Disparo(1,mContext,0.0,0.0,mCanvasWidth, mCanvasHeight);
  	        		d.desaparecido=true;
  	        		disparos[i]=d;
    	     }
        }
        /**
         * One slow shot: a single slot with tiempoFuera set to 30.
         */
        private void ejecutarCajaDisparoLento()
        {
      	  maxDisparos=1;
            estrellas=false;
	        disparos = new Disparo[maxDisparos];
	        for (int i=0;i<maxDisparos;i++)
	        {
	        		Disparo d = new Disparo(1,mContext,0.0,0.0,mCanvasWidth, mCanvasHeight);
	        		d.desaparecido=true;
	        		d.tiempoFuera=30;
	        		disparos[i]=d;
  	         }
        }
        /**
         * Halves the speed of every visible enemy, keeping mDX/mDY and velX/velY equal. Repeated
         * boxes compound, for example 8 to 4 to 2.
         */
        private void ejecutarCajaReloj()
        {   
		    double velX,velY;
	        for (int i=0;i<enemigos.length;i++)
	        	if (enemigos[i].desaparecido==false)
	        {
	        		 	velX=enemigos[i].mDX;
	        		 	velY=enemigos[i].mDY;
	        		 	enemigos[i].mDX=velX/2.0;
	        		 	enemigos[i].velX=velX/2.0;
	        		 	enemigos[i].mDY=velY/2.0;
	        		 	enemigos[i].velY=velY/2.0;
	        }
        }
         
    }
}
